package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's duration modifiers (org.anddev.andengine, GLES1), written for this
 * project: over its duration it takes one or two values linearly from their start to their end.
 */
public abstract class SpanEntityModifier extends BaseEntityModifier {

	private final float mDuration;
	private final float mFromValueA;
	private final float mToValueA;
	private final float mFromValueB;
	private final float mToValueB;
	private float mSecondsElapsed;

	protected SpanEntityModifier(final float pDuration, final float pFromValueA, final float pToValueA,
			final float pFromValueB, final float pToValueB, final IEntityModifierListener pModifierListener) {
		super(pModifierListener);
		this.mDuration = pDuration;
		this.mFromValueA = pFromValueA;
		this.mToValueA = pToValueA;
		this.mFromValueB = pFromValueB;
		this.mToValueB = pToValueB;
	}

	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.isFinished()) {
			return 0;
		}
		final float used = Math.min(pSecondsElapsed, this.mDuration - this.mSecondsElapsed);
		this.mSecondsElapsed += used;
		final float percentage = this.mDuration <= 0 ? 1 : this.mSecondsElapsed / this.mDuration;
		this.onSetValues(pItem, this.mFromValueA + (this.mToValueA - this.mFromValueA) * percentage,
				this.mFromValueB + (this.mToValueB - this.mFromValueB) * percentage);
		if (this.mSecondsElapsed >= this.mDuration) {
			this.onFinished(pItem);
		}
		return used;
	}

	protected abstract void onSetValues(IEntity pItem, float pValueA, float pValueB);

	@Override
	public void reset() {
		super.reset();
		this.mSecondsElapsed = 0;
	}
}
