package org.anddev.andengine.audio.sound;

import org.anddev.andengine.audio.BaseAudioManager;

/**
 * Stand-in for AndEngine's SoundManager (org.anddev.andengine, GLES1), written for this project.
 */
public class SoundManager extends BaseAudioManager<Sound> {
}
