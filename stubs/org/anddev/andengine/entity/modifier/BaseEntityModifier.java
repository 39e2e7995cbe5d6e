package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's base of entity modifiers (org.anddev.andengine, GLES1), written for
 * this project: keeps the finished state and calls the listener once it finishes.
 */
public abstract class BaseEntityModifier implements IEntityModifier {

	private final IEntityModifierListener mModifierListener;
	private boolean mFinished;

	protected BaseEntityModifier(final IEntityModifierListener pModifierListener) {
		this.mModifierListener = pModifierListener;
	}

	protected void onFinished(final IEntity pItem) {
		this.mFinished = true;
		if (this.mModifierListener != null) {
			this.mModifierListener.onModifierFinished(this, pItem);
		}
	}

	public boolean isFinished() {
		return this.mFinished;
	}

	public void reset() {
		this.mFinished = false;
	}
}
