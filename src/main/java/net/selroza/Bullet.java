package net.selroza;

import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.PointParticleEmitter;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * A cannon shot. It shows tile btype of the bullet strip, is turned to its angle (0 is straight up,
 * as the cannon's rotation) and flies straight that way at a steady speed, taking its trail's
 * emitter with it. It is dead once it has left the screen, or once Fisher sees it hit a fish.
 */
public class Bullet extends AnimatedSprite {

	/** Pixels per second. */
	private static final float SPEED = 400;

	public int btype;
	public boolean isDead = false;
	/** The trail, set by EffectFactory.createBulletParticleSys. */
	public ParticleSystem ps;
	/** The trail's emitter, set by Fisher. */
	public PointParticleEmitter ppe;

	private final float xMove, yMove;

	public Bullet(float pX, float pY, TiledTextureRegion pTiledTextureRegion, int type, float agl) {
		// A region of its own, so that each bullet keeps its own tile.
		super(pX, pY, pTiledTextureRegion.clone());
		this.btype = type;
		this.stopAnimation(type);
		this.setRotation(agl);
		// At 45 degrees, sin and cos are both about 0.707, so each axis moves about 283 px a
		// second. y is negated because screen y grows downward, so 0 degrees flies up.
		this.xMove = (float) Math.sin(agl * Math.PI / 180) * SPEED;
		this.yMove = (float) -Math.cos(agl * Math.PI / 180) * SPEED;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		setPosition(getX() + xMove * pSecondsElapsed, getY() + yMove * pSecondsElapsed);
		// ppe stays null until Fisher sets it, so the trail follows only from then on.
		if (ppe != null) {
			ppe.setCenter(getX() + getWidth() / 2, getY() + getHeight() / 2);
		}
		// Only dead once wholly off screen. The left and top tests allow a full width or height
		// past the edge, while the right and bottom tests use the corner against the camera size.
		if (getX() < -getWidth() || getX() > Fisher.CAMERA_WIDTH || getY() < -getHeight() || getY() > Fisher.CAMERA_HEIGHT) {
			isDead = true;
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
