package org.anddev.andengine.entity.particle.emitter;

/**
 * Stand-in for AndEngine's PointParticleEmitter (org.anddev.andengine, GLES1), written for this
 * project: no particles come from it.
 */
public class PointParticleEmitter {

	public PointParticleEmitter(final float pCenterX, final float pCenterY) {
	}

	public void setCenter(final float pCenterX, final float pCenterY) {
	}
}
