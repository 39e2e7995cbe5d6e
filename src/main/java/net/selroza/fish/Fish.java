/*
 * A sprite that moves by a fixed per-update velocity, sometimes turns at random, and flags itself
 * dead once it leaves the camera area or its catch animation ends. fishType indexes the per-type
 * tables for money, probability and turn range. It must be set before setAngleMove, because type 9
 * snaps its heading. Until setAngleMove runs, xMove and yMove are zero. A hit animation chains
 * into the big animation and then back to the looping swim animation.
 */
package net.selroza.fish;

import javax.microedition.khronos.opengles.GL10;

import net.selroza.FishUtil.FishUtil;
import net.selroza.Fisher;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.buffer.BufferObjectManager;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.MathUtils;

public class Fish extends AnimatedSprite implements IFish {

	public static final int FISH_TYPE_1 = 0;
	public static final int FISH_TYPE_2 = 1;
	public static final int FISH_TYPE_3 = 2;
	public static final int FISH_TYPE_4 = 3;
	public static final int FISH_TYPE_5 = 4;
	public static final int FISH_TYPE_6 = 5;
	public static final int FISH_TYPE_7 = 6;
	public static final int FISH_TYPE_8 = 7;
	public static final int FISH_TYPE_9 = 8;
	public static final int FISH_TYPE_10 = 9;
	public static final int FISH_TYPE_11 = 10;

	public int fishType = FISH_TYPE_1;
	public float speed = .4f;
	public float xMove, yMove;
	public boolean isMove = true;
	public boolean isDead = false;
	public boolean isLevel = false;

	private float angleMove;

	/**
	 * Both tables are looked up by fishType, so the type constants double as indices.
	 */
	private int[] catchMoney = { 1, 2, 4, 7, 10, 20, 30, 40, 50, 60, 100 };
	private float[] catchProb = { .45f, .3f, .2f, .1f, .07f, .05f, .04f, .02f, .01f, .007f, .005f,.001f };

	/**
	 * Largest random turn in degrees, per type, used by naughty().
	 */
	private int[] fishNaughty = { 10, 30, 30, 30, 30, 30, 30, 30, 40, 30, 30 };

	private int[] catchAnimals, hitAnimals, moveAnimals, bigAnimals;

	public Fish(float pX, float pY, TiledTextureRegion pTextureRegion,
			int[] catchFrames, int[] hitFrames, int[] moveFrames, int[] bigFrames) {
		super(pX, pY, pTextureRegion);
		super.setCullingEnabled(true);
		mBaseHeight = 30;
		catchAnimals = catchFrames;
		hitAnimals = hitFrames;
		moveAnimals = moveFrames;
		bigAnimals = bigFrames;
		// Starts the looping swim animation, so a new fish is animated before it is placed in the
		// scene.
		moveAnimal();
	}

	public int catchMoney() {
		return catchMoney[fishType];
	}

	public float catchProb() {
		return catchProb[fishType];
	}

	/**
	 * The turn table belongs to this instance, so only this fish stops turning. The 4x velocity
	 * boost lasts until the next setAngleMove call, which recomputes the velocity from speed.
	 */
	public void addSpeed(){
		for(int i=0;i<fishNaughty.length;i++){
			fishNaughty[i] = 0;
		}
		xMove *= 4;
		yMove *= 4;
	}
	
	public void catchAnimal() {
		if (catchAnimals.length > 0) {
			// Holds the fish still while the catch frames play twice.
			isMove = false;
			animate(FishUtil.getDurByFrames(catchAnimals), catchAnimals, 2,
					new IAnimationListener() {
						@Override
						public void onAnimationEnd(
								AnimatedSprite pAnimatedSprite) {
							// The fish is only flagged dead and its vertex and texture buffers
							// unloaded after the catch animation ends.
							isDead = true;
							BufferObjectManager.getActiveInstance()
									.unloadBufferObject(getVertexBuffer());
							BufferObjectManager.getActiveInstance()
									.unloadBufferObject(
											getTextureRegion()
													.getTextureBuffer());
						}
					});
		}
	}

	private void naughty() {
		if(!isLevel){
			// Chance of 1 in 101 per update, since the bounds are inclusive. The turn is by up to
			// plus or minus fishNaughty degrees from the current rotation. Fish with isLevel set
			// never turn.
			if (MathUtils.random(0, 100) == 1) {
				setAngleMove(getRotation()
						+ MathUtils.random(fishNaughty[fishType] * (-1),
								fishNaughty[fishType]));
			}
		}
	}

	public void hitAnimal() {
		if (hitAnimals.length > 0) {
			// Plays the hit frames once. bigAnimal then plays the big frames 20 times and finally
			// resumes swimming.
			animate(FishUtil.getDurByFrames(hitAnimals), hitAnimals, 1,
					new IAnimationListener() {
						@Override
						public void onAnimationEnd(
								AnimatedSprite pAnimatedSprite) {
							bigAnimal();
						}
					});
		}
	}

	private void bigAnimal() {
		animate(FishUtil.getDurByFrames(bigAnimals), bigAnimals, 20,
				new IAnimationListener() {
					@Override
					public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
						moveAnimal();
					}
				});
	}


	public void setAngleMove(float _angleMove) {
		this.angleMove = _angleMove;
		// Type 9 only swims horizontally: angles strictly between -90 and 90 snap to 0, all others
		// snap to 180. For example, 75 becomes 0 and 200 becomes 180.
		if (fishType == FISH_TYPE_9) {
			if (_angleMove > -90 && _angleMove < 90) {
				this.angleMove = 0;
			} else {
				this.angleMove = 180;
			}
		}
		// Converts degrees into the movement per update, e.g. angle 0 with speed 0.4 gives xMove
		// 0.4 and yMove 0.
		this.xMove = (float) Math.cos(this.angleMove * Math.PI / 180) * speed;
		this.yMove = (float) Math.sin(this.angleMove * Math.PI / 180) * speed;
		setRotation(angleMove);
	}

	public void moveAnimal() {
		animate(FishUtil.getDurByFrames(moveAnimals), moveAnimals, -1);
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (isMove) {
			naughty();
			setPosition(getX() + this.xMove, getY() + this.yMove);

			// Removal needs the fish to be fully past an edge by a margin and still heading
			// outward. A fish spawned outside and moving inward is therefore not killed at once.
			if (((getX() < -getWidth() - 20) && (xMove < 0))
					|| ((getX() > Fisher.CAMERA_WIDTH + 20) && (xMove > 0))
					|| (((getY() > Fisher.CAMERA_HEIGHT + 20) && (yMove > 0)))
					|| ((getY() < -getHeight() - 10) && (yMove < 0))) {
				isDead = true;
				isMove = false;
			}
		}
		// Runs even while stopped, so the catch animation keeps advancing.
		super.onManagedUpdate(pSecondsElapsed);
	}

	@Override
	protected void onManagedDraw(GL10 pGL, Camera pCamera) {
		super.onManagedDraw(pGL, pCamera);
	}
}
