/* Stand-in for AndEngine GLES2-AnchorCenter, which can't be had here: what gives a bitmap texture atlas its pixels. */
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.graphics.Bitmap;

public interface IBitmapTextureAtlasSource {
	int getTextureWidth();

	int getTextureHeight();

	Bitmap onLoadBitmap(Bitmap.Config pBitmapConfig);
}
