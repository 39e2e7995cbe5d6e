package org.anddev.andengine.input.touch;

import android.view.MotionEvent;

/**
 * Stand-in for AndEngine's TouchEvent (org.anddev.andengine, GLES1), written for this project: a
 * touch's action (android.view.MotionEvent's) and its point in scene coordinates.
 */
public class TouchEvent {

	private final int mAction;
	private final float mX;
	private final float mY;

	public TouchEvent(final int pAction, final float pX, final float pY) {
		this.mAction = pAction;
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public boolean isActionDown() {
		return this.mAction == MotionEvent.ACTION_DOWN;
	}
}
