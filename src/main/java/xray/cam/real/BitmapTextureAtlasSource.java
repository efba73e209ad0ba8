package xray.cam.real;

import android.graphics.Bitmap;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/**
 * The captured photo as the source of its texture: the atlas takes a copy of it, in the atlas's
 * own config, when it loads, and the photo itself stays for the save.
 */
public class BitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
	private final Bitmap bitmap;

	public BitmapTextureAtlasSource(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	@Override
	public int getTextureWidth() {
		return this.bitmap.getWidth();
	}

	@Override
	public int getTextureHeight() {
		return this.bitmap.getHeight();
	}

	@Override
	public Bitmap onLoadBitmap(Bitmap.Config config) {
		return this.bitmap.copy(config, false);
	}
}
