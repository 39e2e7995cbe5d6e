package org.anddev.andengine.audio;

/**
 * Stand-in for AndEngine's BaseAudioManager (org.anddev.andengine, GLES1), written for this
 * project: keeps the master volume. No audio is played.
 */
public abstract class BaseAudioManager<T> {

	private float mMasterVolume = 1;

	public float getMasterVolume() {
		return this.mMasterVolume;
	}

	public void setMasterVolume(final float pMasterVolume) {
		this.mMasterVolume = pMasterVolume;
	}
}
