package org.anddev.andengine.entity.particle.initializer;

/**
 * Stand-in for AndEngine's ColorInitializer (org.anddev.andengine, GLES1), written for this
 * project: keeps the colour given to new particles.
 */
public class ColorInitializer implements IParticleInitializer {

	private final float mRed;
	private final float mGreen;
	private final float mBlue;

	public ColorInitializer(final float pRed, final float pGreen, final float pBlue) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
	}
}
