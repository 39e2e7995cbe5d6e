package org.anddev.andengine.entity.scene.background;

/**
 * Stand-in for AndEngine's ColorBackground (org.anddev.andengine, GLES1), written for this
 * project: keeps its colour; nothing is drawn.
 */
public class ColorBackground {

	private final float mRed;
	private final float mGreen;
	private final float mBlue;

	public ColorBackground(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}
}
