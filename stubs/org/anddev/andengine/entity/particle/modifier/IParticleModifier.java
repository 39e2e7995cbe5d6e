package org.anddev.andengine.entity.particle.modifier;

/**
 * Stand-in for AndEngine's IParticleModifier (org.anddev.andengine, GLES1), written for this
 * project: changes a value of each particle over its life. No particles are simulated here.
 */
public interface IParticleModifier {
}
