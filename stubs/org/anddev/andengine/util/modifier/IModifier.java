package org.anddev.andengine.util.modifier;

/**
 * Stand-in for AndEngine's IModifier (org.anddev.andengine, GLES1), written for this project:
 * something that changes an item over time.
 */
public interface IModifier<T> {

	/** Advances by up to pSecondsElapsed and returns the seconds used, fewer once it finishes. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void reset();
}
