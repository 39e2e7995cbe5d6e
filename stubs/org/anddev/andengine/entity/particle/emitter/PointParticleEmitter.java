package org.anddev.andengine.entity.particle.emitter;

/**
 * Stand-in for AndEngine's PointParticleEmitter (org.anddev.andengine, GLES1), written for this
 * project: the point that particles would come from.
 */
public class PointParticleEmitter {

	private float mCenterX;
	private float mCenterY;

	public PointParticleEmitter(final float pCenterX, final float pCenterY) {
		this.setCenter(pCenterX, pCenterY);
	}

	public void setCenter(final float pCenterX, final float pCenterY) {
		this.mCenterX = pCenterX;
		this.mCenterY = pCenterY;
	}
}
