package org.anddev.andengine.entity.particle.modifier;

/**
 * Stand-in for AndEngine's ExpireModifier (org.anddev.andengine, GLES1), written for this project:
 * nothing modifies particles here.
 */
public class ExpireModifier implements IParticleModifier {

	public ExpireModifier(final float pLifeTime) {
		this(pLifeTime, pLifeTime);
	}

	public ExpireModifier(final float pMinLifeTime, final float pMaxLifeTime) {
	}
}
