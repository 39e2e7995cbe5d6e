package org.anddev.andengine.entity.particle.modifier;

/**
 * Stand-in for AndEngine's ScaleModifier (org.anddev.andengine, GLES1), written for this project:
 * nothing modifies particles here.
 */
public class ScaleModifier implements IParticleModifier {

	public ScaleModifier(final float pFromScale, final float pToScale, final float pFromTime, final float pToTime) {
	}
}
