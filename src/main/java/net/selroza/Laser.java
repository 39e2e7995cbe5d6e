package net.selroza;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * The laser cannon's beam: len lengths of the 2-tile laser strip, stacked up from its base at the
 * cannon's muzzle (pX, pY). run(agl) turns it about that base and fires a short burst, after which
 * isDead is set. Fish collide with the frame around all the lengths.
 */
public class Laser extends Rectangle {

	/** Seconds that a burst lasts. */
	private static final float BURST = 1f;

	/**
	 * Starts dead, so nothing is fired until run is called.
	 */
	public boolean isDead = true;
	private float burstLeft;

	public Laser(float pX, float pY, TiledTextureRegion pTiledTextureRegion, int len) {
		// The frame's bottom edge sits at pY. For example, tiles 30 high with len 3 span pY - 90
		// to pY.
		super(pX, pY - pTiledTextureRegion.getTileHeight() * len, pTiledTextureRegion.getTileWidth(),
				pTiledTextureRegion.getTileHeight() * len);
		// The frame itself is not shown; the lengths are.
		setAlpha(0);
		// Turning about the bottom middle swings the beam around the muzzle rather than its own
		// centre.
		setRotationCenter(getWidth() / 2, getHeight());
		for (int i = 0; i < len; i++) {
			// Lengths are placed from the frame's top down, in the frame's own coordinates.
			AnimatedSprite part = new AnimatedSprite(0, i * pTiledTextureRegion.getTileHeight(), pTiledTextureRegion.clone());
			part.animate(100);
			attachChild(part);
		}
	}

	public void run(float agl) {
		setRotation(agl);
		burstLeft = BURST;
		isDead = false;
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (!isDead) {
			burstLeft -= pSecondsElapsed;
			// With frames of 1/60 s, the burst ends after about 60 updates.
			isDead = burstLeft <= 0;
		}
	}
}
