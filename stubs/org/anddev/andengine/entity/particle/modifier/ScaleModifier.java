package org.anddev.andengine.entity.particle.modifier;

/**
 * Stand-in for AndEngine's ScaleModifier (org.anddev.andengine, GLES1), written for this project:
 * keeps a scaling over a span of a particle's life.
 */
public class ScaleModifier implements IParticleModifier {

	private final float mFromScale;
	private final float mToScale;
	private final float mFromTime;
	private final float mToTime;

	public ScaleModifier(final float pFromScale, final float pToScale, final float pFromTime, final float pToTime) {
		this.mFromScale = pFromScale;
		this.mToScale = pToScale;
		this.mFromTime = pFromTime;
		this.mToTime = pToTime;
	}
}
