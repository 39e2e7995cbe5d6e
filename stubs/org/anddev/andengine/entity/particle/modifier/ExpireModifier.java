package org.anddev.andengine.entity.particle.modifier;

/**
 * Stand-in for AndEngine's ExpireModifier (org.anddev.andengine, GLES1), written for this project:
 * keeps the range of a particle's life in seconds.
 */
public class ExpireModifier implements IParticleModifier {

	private final float mMinLifeTime;
	private final float mMaxLifeTime;

	public ExpireModifier(final float pLifeTime) {
		this(pLifeTime, pLifeTime);
	}

	public ExpireModifier(final float pMinLifeTime, final float pMaxLifeTime) {
		this.mMinLifeTime = pMinLifeTime;
		this.mMaxLifeTime = pMaxLifeTime;
	}
}
