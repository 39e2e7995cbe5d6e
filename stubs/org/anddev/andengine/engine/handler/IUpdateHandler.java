package org.anddev.andengine.engine.handler;

/**
 * Stand-in for AndEngine's IUpdateHandler (org.anddev.andengine, GLES1), written for this project:
 * called on each update with the seconds since the last one.
 */
public interface IUpdateHandler {

	void onUpdate(float pSecondsElapsed);

	void reset();
}
