package org.anddev.andengine.entity.particle.initializer;

/**
 * Stand-in for AndEngine's ColorInitializer (org.anddev.andengine, GLES1), written for this
 * project: nothing initializes particles here.
 */
public class ColorInitializer implements IParticleInitializer {

	public ColorInitializer(final float pRed, final float pGreen, final float pBlue) {
	}
}
