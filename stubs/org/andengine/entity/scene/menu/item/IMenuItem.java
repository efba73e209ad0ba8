/* Stand-in for AndEngine GLES2-AnchorCenter, which can't be had here. */
package org.andengine.entity.scene.menu.item;

public interface IMenuItem {
	int getID();

	void setPosition(float pX, float pY);
}
