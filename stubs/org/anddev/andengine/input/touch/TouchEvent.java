package org.anddev.andengine.input.touch;

/**
 * Stand-in for AndEngine's TouchEvent (org.anddev.andengine, GLES1), written for this project: a
 * touch's point in scene coordinates.
 */
public class TouchEvent {

	private final float mX;
	private final float mY;

	public TouchEvent(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}
}
