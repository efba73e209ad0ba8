/* Stand-in for AndEngine GLES2-AnchorCenter, which can't be had here: a touch on the scene. */
package org.andengine.input.touch;

public class TouchEvent {
	public static final int ACTION_DOWN = 0;

	private final int mAction;

	private TouchEvent(final int pAction) {
		this.mAction = pAction;
	}

	/** Where the touch is, which no caller here reads. */
	public static TouchEvent obtain(final float pX, final float pY, final int pAction) {
		return new TouchEvent(pAction);
	}

	public int getAction() {
		return this.mAction;
	}
}
