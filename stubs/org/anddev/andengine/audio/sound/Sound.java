package org.anddev.andengine.audio.sound;

/**
 * Stand-in for AndEngine's Sound (org.anddev.andengine, GLES1), written for this project: counts
 * how often it was played; no audio is output.
 */
public class Sound {

	private int mPlayCount;

	public int getPlayCount() {
		return this.mPlayCount;
	}

	public void play() {
		this.mPlayCount++;
	}
}
