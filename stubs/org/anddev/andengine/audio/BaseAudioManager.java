package org.anddev.andengine.audio;

import java.util.ArrayList;

/**
 * Stand-in for AndEngine's BaseAudioManager (org.anddev.andengine, GLES1), written for this
 * project: keeps what is loaded and the master volume. No audio is played.
 */
public abstract class BaseAudioManager<T> {

	private final ArrayList<T> mAudioEntities = new ArrayList<T>();
	private float mMasterVolume = 1;

	public void add(final T pAudioEntity) {
		this.mAudioEntities.add(pAudioEntity);
	}

	public float getMasterVolume() {
		return this.mMasterVolume;
	}

	public void setMasterVolume(final float pMasterVolume) {
		this.mMasterVolume = pMasterVolume;
	}
}
