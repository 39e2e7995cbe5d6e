package org.anddev.andengine.audio.music;

/**
 * Stand-in for AndEngine's Music (org.anddev.andengine, GLES1), written for this project: keeps
 * whether it loops and plays; no audio is output.
 */
public class Music {

	private boolean mLooping;
	private boolean mPlaying;

	public boolean isLooping() {
		return this.mLooping;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public void play() {
		this.mPlaying = true;
	}
}
