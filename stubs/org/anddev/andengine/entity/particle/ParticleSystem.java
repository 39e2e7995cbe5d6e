package org.anddev.andengine.entity.particle;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.particle.emitter.PointParticleEmitter;
import org.anddev.andengine.entity.particle.initializer.IParticleInitializer;
import org.anddev.andengine.entity.particle.modifier.IParticleModifier;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Stand-in for AndEngine's ParticleSystem (org.anddev.andengine, GLES1), written for this project:
 * an entity that takes the game's emitter, rates, initializers, modifiers and blend function. No
 * particles are simulated or drawn.
 */
public class ParticleSystem extends Entity {

	public ParticleSystem(final PointParticleEmitter pParticleEmitter, final float pRateMinimum,
			final float pRateMaximum, final int pParticlesMaximum, final TextureRegion pTextureRegion) {
	}

	public void addParticleInitializer(final IParticleInitializer pParticleInitializer) {
	}

	public void addParticleModifier(final IParticleModifier pParticleModifier) {
	}

	public void setBlendFunction(final int pSourceBlendFunction, final int pDestinationBlendFunction) {
	}

	public void setParticlesSpawnEnabled(final boolean pParticlesSpawnEnabled) {
	}
}
