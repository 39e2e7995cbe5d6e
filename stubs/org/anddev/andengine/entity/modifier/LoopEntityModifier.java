package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's LoopEntityModifier (org.anddev.andengine, GLES1), written for this
 * project: repeats its modifier a number of times, or endlessly.
 */
public class LoopEntityModifier extends BaseEntityModifier {

	private static final int LOOP_CONTINUOUS = -1;

	private final IEntityModifier mEntityModifier;
	private final int mLoopCount;
	/**
	 * The inherited reset leaves this count and the inner modifier unchanged here, while
	 * AndEngine's loop modifier resets both.
	 */
	private int mLoopsDone;

	public LoopEntityModifier(final IEntityModifier pEntityModifier) {
		this(LOOP_CONTINUOUS, pEntityModifier);
	}

	public LoopEntityModifier(final int pLoopCount, final IEntityModifier pEntityModifier) {
		super(null);
		this.mLoopCount = pLoopCount;
		this.mEntityModifier = pEntityModifier;
	}

	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float used = 0;
		while (!this.isFinished()) {
			used += this.mEntityModifier.onUpdate(pSecondsElapsed - used, pItem);
			if (!this.mEntityModifier.isFinished()) {
				break;
			}
			if (++this.mLoopsDone == this.mLoopCount) {
				this.onFinished(pItem);
			} else {
				this.mEntityModifier.reset();
			}
		}
		return used;
	}
}
