package org.anddev.andengine.entity.particle.initializer;

/**
 * Stand-in for AndEngine's VelocityInitializer (org.anddev.andengine, GLES1), written for this
 * project: nothing initializes particles here.
 */
public class VelocityInitializer implements IParticleInitializer {

	public VelocityInitializer(final float pMinVelocityX, final float pMaxVelocityX, final float pMinVelocityY, final float pMaxVelocityY) {
	}
}
