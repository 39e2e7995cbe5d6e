package org.anddev.andengine.entity.particle.initializer;

/**
 * Stand-in for AndEngine's RotationInitializer (org.anddev.andengine, GLES1), written for this
 * project: nothing initializes particles here.
 */
public class RotationInitializer implements IParticleInitializer {

	public RotationInitializer(final float pMinRotation, final float pMaxRotation) {
	}
}
