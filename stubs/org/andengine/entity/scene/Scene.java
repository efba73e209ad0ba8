/* Stand-in for AndEngine GLES2-AnchorCenter, which can't be had here: the root of what is shown, with a child scene (a menu) over it and the sprites that take touches. */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.adt.color.Color;

public class Scene extends Entity {
	private final Background mBackground = new Background();
	private final ArrayList<Sprite> mTouchAreas = new ArrayList<Sprite>();
	private Scene mChildScene;
	private Scene mParentScene;

	public Scene() {
		super(0, 0, 0, 0);
	}

	public Background getBackground() {
		return this.mBackground;
	}

	public void registerTouchArea(final Sprite pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(final Sprite pTouchArea) {
		this.mTouchAreas.remove(pTouchArea);
	}

	public List<Sprite> getTouchAreas() {
		return this.mTouchAreas;
	}

	public void setChildScene(final Scene pChildScene) {
		pChildScene.mParentScene = this;
		this.mChildScene = pChildScene;
	}

	public Scene getChildScene() {
		return this.mChildScene;
	}

	/** Closes this scene where it is a child scene. */
	public void back() {
		if (this.mParentScene != null) {
			this.mParentScene.mChildScene = null;
			this.mParentScene = null;
		}
	}

	/** The colour behind the scene, which nothing renders here. */
	public static class Background {
		public void setColor(final Color pColor) {
		}
	}
}
