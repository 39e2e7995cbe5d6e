package org.anddev.andengine.entity.particle.initializer;

/**
 * Stand-in for AndEngine's AlphaInitializer (org.anddev.andengine, GLES1), written for this
 * project: nothing initializes particles here.
 */
public class AlphaInitializer implements IParticleInitializer {

	public AlphaInitializer(final float pAlpha) {
	}
}
