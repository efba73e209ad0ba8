/* Stand-in for AndEngine GLES2-AnchorCenter, which can't be had here: logs to Android's log. */
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
	public static void e(final Throwable pThrowable) {
		Log.e("AndEngine", pThrowable.getMessage(), pThrowable);
	}
}
