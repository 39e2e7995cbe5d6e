package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * Stand-in for AndEngine's SequenceEntityModifier (org.anddev.andengine, GLES1), written for this
 * project: runs its parts in turn, time left over by one going to the next, and calls the
 * sub-sequence listener after each part.
 */
public class SequenceEntityModifier extends BaseEntityModifier {

	public interface ISubSequenceShapeModifierListener {
		void onSubSequenceFinished(IModifier<IEntity> pModifier, IEntity pItem, int pIndex);
	}

	private final ISubSequenceShapeModifierListener mSubSequenceListener;
	private final IEntityModifier[] mEntityModifiers;
	private int mCurrentIndex;

	public SequenceEntityModifier(final IEntityModifier... pEntityModifiers) {
		this(null, null, pEntityModifiers);
	}

	public SequenceEntityModifier(final IEntityModifierListener pModifierListener,
			final IEntityModifier... pEntityModifiers) {
		this(pModifierListener, null, pEntityModifiers);
	}

	public SequenceEntityModifier(final IEntityModifierListener pModifierListener,
			final ISubSequenceShapeModifierListener pSubSequenceListener, final IEntityModifier... pEntityModifiers) {
		super(pModifierListener);
		this.mSubSequenceListener = pSubSequenceListener;
		this.mEntityModifiers = pEntityModifiers;
	}

	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float used = 0;
		while (!this.isFinished()) {
			final IEntityModifier current = this.mEntityModifiers[this.mCurrentIndex];
			used += current.onUpdate(pSecondsElapsed - used, pItem);
			if (!current.isFinished()) {
				break;
			}
			if (this.mSubSequenceListener != null) {
				this.mSubSequenceListener.onSubSequenceFinished(current, pItem, this.mCurrentIndex);
			}
			if (++this.mCurrentIndex == this.mEntityModifiers.length) {
				this.onFinished(pItem);
			}
		}
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		this.mCurrentIndex = 0;
		for (final IEntityModifier modifier : this.mEntityModifiers) {
			modifier.reset();
		}
	}
}
