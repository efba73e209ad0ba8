/* Stand-in for AndEngine GLES2-AnchorCenter, which can't be had here: the view of the scene. */
package org.andengine.engine.camera;

public class Camera {
	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
	}
}
