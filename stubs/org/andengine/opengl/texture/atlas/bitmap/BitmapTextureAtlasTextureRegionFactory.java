/* Stand-in for AndEngine GLES2-AnchorCenter, which can't be had here. */
package org.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapTextureAtlasTextureRegionFactory {
	/** Opens and decodes the asset, so a missing or unreadable image fails here. */
	public static TextureRegion createFromAsset(final BuildableBitmapTextureAtlas pAtlas,
			final AssetManager pAssetManager, final String pAssetPath) throws IOException {
		final InputStream in = pAssetManager.open(pAssetPath);
		try {
			final Bitmap bitmap = BitmapFactory.decodeStream(in);
			return new TextureRegion(bitmap.getWidth(), bitmap.getHeight());
		} finally {
			in.close();
		}
	}
}
