package org.anddev.andengine.entity.particle.initializer;

/**
 * Stand-in for AndEngine's IParticleInitializer (org.anddev.andengine, GLES1), written for this
 * project: sets a value of each new particle. No particles are simulated here.
 */
public interface IParticleInitializer {
}
