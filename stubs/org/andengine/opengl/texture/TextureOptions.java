/* Stand-in for AndEngine GLES2-AnchorCenter, which can't be had here: how GL samples a texture. */
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
