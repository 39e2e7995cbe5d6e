package org.anddev.andengine.entity.particle.initializer;

/**
 * Stand-in for AndEngine's AlphaInitializer (org.anddev.andengine, GLES1), written for this
 * project: keeps the alpha given to new particles.
 */
public class AlphaInitializer implements IParticleInitializer {

	private final float mAlpha;

	public AlphaInitializer(final float pAlpha) {
		this.mAlpha = pAlpha;
	}
}
