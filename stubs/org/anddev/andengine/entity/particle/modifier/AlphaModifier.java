package org.anddev.andengine.entity.particle.modifier;

/**
 * Stand-in for AndEngine's AlphaModifier (org.anddev.andengine, GLES1), written for this project:
 * nothing modifies particles here.
 */
public class AlphaModifier implements IParticleModifier {

	public AlphaModifier(final float pFromAlpha, final float pToAlpha, final float pFromTime, final float pToTime) {
	}
}
