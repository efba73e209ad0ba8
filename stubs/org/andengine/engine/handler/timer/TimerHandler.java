/* Stand-in for AndEngine GLES2-AnchorCenter, which can't be had here: a bare type. */
package org.andengine.engine.handler.timer;

public class TimerHandler {
}
