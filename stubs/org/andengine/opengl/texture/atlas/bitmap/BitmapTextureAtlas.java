/* Stand-in for AndEngine GLES2-AnchorCenter, which can't be had here: a texture made of bitmap sources. */
package org.andengine.opengl.texture.atlas.bitmap;

import java.util.ArrayList;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

import android.graphics.Bitmap;

public class BitmapTextureAtlas {
	private final ArrayList<IBitmapTextureAtlasSource> mSources = new ArrayList<IBitmapTextureAtlasSource>();

	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight) {
	}

	public void addTextureAtlasSource(final IBitmapTextureAtlasSource pSource, final int pX, final int pY) {
		this.mSources.add(pSource);
	}

	/** Takes each source's bitmap. Its upload to GL is left out here. */
	public void load() {
		for (final IBitmapTextureAtlasSource source : this.mSources) {
			source.onLoadBitmap(Bitmap.Config.ARGB_8888);
		}
	}
}
