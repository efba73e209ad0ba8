/* Stand-in for AndEngine GLES2-AnchorCenter, which can't be had here: the item scales when picked, which is animation and left out here. */
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.scene.menu.item.IMenuItem;

public class ScaleMenuItemDecorator implements IMenuItem {
	private final IMenuItem mMenuItem;

	public ScaleMenuItemDecorator(final IMenuItem pMenuItem, final float pSelectedScale,
			final float pUnselectedScale) {
		this.mMenuItem = pMenuItem;
	}

	public int getID() {
		return this.mMenuItem.getID();
	}

	public void setPosition(final float pX, final float pY) {
		this.mMenuItem.setPosition(pX, pY);
	}
}
