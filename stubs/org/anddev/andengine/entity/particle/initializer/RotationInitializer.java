package org.anddev.andengine.entity.particle.initializer;

/**
 * Stand-in for AndEngine's RotationInitializer (org.anddev.andengine, GLES1), written for this
 * project: keeps the rotation range given to new particles.
 */
public class RotationInitializer implements IParticleInitializer {

	private final float mMinRotation;
	private final float mMaxRotation;

	public RotationInitializer(final float pMinRotation, final float pMaxRotation) {
		this.mMinRotation = pMinRotation;
		this.mMaxRotation = pMaxRotation;
	}
}
