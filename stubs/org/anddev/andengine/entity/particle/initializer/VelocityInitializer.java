package org.anddev.andengine.entity.particle.initializer;

/**
 * Stand-in for AndEngine's VelocityInitializer (org.anddev.andengine, GLES1), written for this
 * project: keeps the velocity range given to new particles.
 */
public class VelocityInitializer implements IParticleInitializer {

	private final float mMinVelocityX;
	private final float mMaxVelocityX;
	private final float mMinVelocityY;
	private final float mMaxVelocityY;

	public VelocityInitializer(final float pMinVelocityX, final float pMaxVelocityX, final float pMinVelocityY, final float pMaxVelocityY) {
		this.mMinVelocityX = pMinVelocityX;
		this.mMaxVelocityX = pMaxVelocityX;
		this.mMinVelocityY = pMinVelocityY;
		this.mMaxVelocityY = pMaxVelocityY;
	}
}
