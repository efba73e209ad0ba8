/* Stand-in for AndEngine GLES2-AnchorCenter, which can't be had here. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class TextureRegionFactory {
	/** The region of the texture that the source fills from (pX, pY). */
	public static TextureRegion createFromSource(final BitmapTextureAtlas pTexture,
			final IBitmapTextureAtlasSource pSource, final int pX, final int pY) {
		return new TextureRegion(pSource.getTextureWidth(), pSource.getTextureHeight());
	}
}
