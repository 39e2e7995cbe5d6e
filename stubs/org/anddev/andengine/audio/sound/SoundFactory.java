package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

/**
 * Stand-in for AndEngine's SoundFactory (org.anddev.andengine, GLES1), written for this project:
 * opens the asset (base path + name), so that a missing one throws IOException, and adds the
 * sound to its manager. Nothing is decoded.
 */
public class SoundFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext,
			final String pAssetPath) throws IOException {
		pContext.getAssets().open(sAssetBasePath + pAssetPath).close();
		final Sound sound = new Sound(pSoundManager);
		pSoundManager.add(sound);
		return sound;
	}
}
