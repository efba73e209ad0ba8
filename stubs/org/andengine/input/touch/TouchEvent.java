/* Stand-in for AndEngine GLES2-AnchorCenter, which can't be had here: a touch on the scene. */
package org.andengine.input.touch;

public class TouchEvent {
	public static final int ACTION_DOWN = 0;

	private final float mX;
	private final float mY;
	private final int mAction;

	private TouchEvent(final float pX, final float pY, final int pAction) {
		this.mX = pX;
		this.mY = pY;
		this.mAction = pAction;
	}

	public static TouchEvent obtain(final float pX, final float pY, final int pAction) {
		return new TouchEvent(pX, pY, pAction);
	}

	public int getAction() {
		return this.mAction;
	}
}
