package org.anddev.andengine.util;

import android.util.Log;

/**
 * Stand-in for AndEngine's Debug (org.anddev.andengine, GLES1), written for this project: logs
 * through android.util.Log.
 */
public class Debug {

	private static final String TAG = "AndEngine";

	public static void e(final String pMessage) {
		Log.e(TAG, pMessage);
	}

	public static void e(final Throwable pThrowable) {
		Log.e(TAG, pThrowable.getMessage(), pThrowable);
	}
}
