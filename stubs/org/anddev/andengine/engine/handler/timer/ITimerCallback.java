package org.anddev.andengine.engine.handler.timer;

/**
 * Stand-in for AndEngine's ITimerCallback (org.anddev.andengine, GLES1), written for this project.
 */
public interface ITimerCallback {

	void onTimePassed(TimerHandler pTimerHandler);
}
