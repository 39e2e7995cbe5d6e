package org.anddev.andengine.entity.particle.modifier;

/**
 * Stand-in for AndEngine's AlphaModifier (org.anddev.andengine, GLES1), written for this project:
 * keeps a fade over a span of a particle's life.
 */
public class AlphaModifier implements IParticleModifier {

	private final float mFromAlpha;
	private final float mToAlpha;
	private final float mFromTime;
	private final float mToTime;

	public AlphaModifier(final float pFromAlpha, final float pToAlpha, final float pFromTime, final float pToTime) {
		this.mFromAlpha = pFromAlpha;
		this.mToAlpha = pToAlpha;
		this.mFromTime = pFromTime;
		this.mToTime = pToTime;
	}
}
