package org.anddev.andengine.util;

import java.util.Random;

/**
 * Stand-in for AndEngine's MathUtils (org.anddev.andengine, GLES1), written for this project.
 */
public class MathUtils {

	public static final Random RANDOM = new Random();

	/** A whole number from pMin to pMax, both included. */
	public static int random(final int pMin, final int pMax) {
		return pMin + RANDOM.nextInt(pMax - pMin + 1);
	}

	/** The angle of the vector (pDX, pDY) in radians. */
	public static float atan2(final float pDY, final float pDX) {
		return (float) Math.atan2(pDY, pDX);
	}

	public static float distance(final float pX1, final float pY1, final float pX2, final float pY2) {
		return (float) Math.hypot(pX2 - pX1, pY2 - pY1);
	}
}
