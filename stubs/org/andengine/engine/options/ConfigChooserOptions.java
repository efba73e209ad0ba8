/* Stand-in for AndEngine GLES2-AnchorCenter, which can't be had here: the GL surface's config, which nothing renders here. */
package org.andengine.engine.options;

public class ConfigChooserOptions {
	public void setRequestedDepthSize(final int pSize) {
	}

	public void setRequestedRedSize(final int pSize) {
	}

	public void setRequestedGreenSize(final int pSize) {
	}

	public void setRequestedBlueSize(final int pSize) {
	}

	public void setRequestedAlphaSize(final int pSize) {
	}
}
