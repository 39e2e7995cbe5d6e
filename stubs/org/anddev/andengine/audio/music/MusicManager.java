package org.anddev.andengine.audio.music;

import org.anddev.andengine.audio.BaseAudioManager;

/**
 * Stand-in for AndEngine's MusicManager (org.anddev.andengine, GLES1), written for this project.
 */
public class MusicManager extends BaseAudioManager<Music> {
}
