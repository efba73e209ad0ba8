/* Stand-in for AndEngine GLES2-AnchorCenter, which can't be had here: it would pack the sources in the GL texture, which is left out here. */
package org.andengine.opengl.texture.atlas.buildable.builder;

public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T> {
	public BlackPawnTextureAtlasBuilder(final int pBorderSpacing, final int pSourceSpacing,
			final int pSourcePadding) {
	}
}
