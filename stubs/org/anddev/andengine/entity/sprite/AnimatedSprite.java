package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Stand-in for AndEngine's AnimatedSprite (org.anddev.andengine, GLES1), written for this project:
 * a sprite the size of one tile that steps through frames by elapsed time. A loop count is how
 * many times the frames play (-1 is endless); a finite animation ends on its last frame and tells
 * its listener.
 */
public class AnimatedSprite extends Sprite {

	private static final int LOOP_CONTINUOUS = -1;

	public interface IAnimationListener {
		void onAnimationEnd(AnimatedSprite pAnimatedSprite);
	}

	private boolean mAnimationRunning;
	private long[] mFrameDurations;
	private int[] mFrames;
	private int mLoopsLeft;
	private float mAnimationProgress;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(final float pX, final float pY, final TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion.getTileWidth(), pTiledTextureRegion.getTileHeight(), pTiledTextureRegion);
	}

	@Override
	public TiledTextureRegion getTextureRegion() {
		return (TiledTextureRegion) super.getTextureRegion();
	}

	public int getCurrentTileIndex() {
		return this.getTextureRegion().getCurrentTileIndex();
	}

	public void stopAnimation(final int pTileIndex) {
		this.mAnimationRunning = false;
		this.getTextureRegion().setCurrentTileIndex(pTileIndex);
	}

	public void animate(final long pFrameDurationEach) {
		this.animate(pFrameDurationEach, LOOP_CONTINUOUS, null);
	}

	public void animate(final long pFrameDurationEach, final int pLoopCount, final IAnimationListener pAnimationListener) {
		final int tileCount = this.getTextureRegion().getTileCount();
		final long[] frameDurations = new long[tileCount];
		final int[] frames = new int[tileCount];
		for (int i = 0; i < tileCount; i++) {
			frameDurations[i] = pFrameDurationEach;
			frames[i] = i;
		}
		this.animate(frameDurations, frames, pLoopCount, pAnimationListener);
	}

	public void animate(final long[] pFrameDurations, final int[] pFrames, final int pLoopCount) {
		this.animate(pFrameDurations, pFrames, pLoopCount, null);
	}

	public void animate(final long[] pFrameDurations, final int[] pFrames, final int pLoopCount,
			final IAnimationListener pAnimationListener) {
		this.mFrameDurations = pFrameDurations;
		this.mFrames = pFrames;
		this.mLoopsLeft = pLoopCount;
		this.mAnimationListener = pAnimationListener;
		this.mAnimationProgress = 0;
		this.mAnimationRunning = true;
		this.getTextureRegion().setCurrentTileIndex(pFrames[0]);
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (this.mAnimationRunning) {
			this.mAnimationProgress += pSecondsElapsed * 1000;
			long loopDuration;
			while (this.mAnimationRunning && this.mAnimationProgress >= (loopDuration = sum(this.mFrameDurations))) {
				this.mAnimationProgress -= loopDuration;
				if (this.mLoopsLeft != LOOP_CONTINUOUS && --this.mLoopsLeft <= 0) {
					this.stopAnimation(this.mFrames[this.mFrames.length - 1]);
					if (this.mAnimationListener != null) {
						this.mAnimationListener.onAnimationEnd(this);
					}
				}
			}
			if (this.mAnimationRunning) {
				int frame = 0;
				for (float progress = this.mAnimationProgress; progress >= this.mFrameDurations[frame]; frame++) {
					progress -= this.mFrameDurations[frame];
				}
				this.getTextureRegion().setCurrentTileIndex(this.mFrames[frame]);
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	private static long sum(final long[] pValues) {
		long sum = 0;
		for (final long value : pValues) {
			sum += value;
		}
		return sum;
	}
}
