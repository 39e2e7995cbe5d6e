package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's MoveXModifier (org.anddev.andengine, GLES1), written for this project:
 * moves along x.
 */
public class MoveXModifier extends SpanEntityModifier {

	public MoveXModifier(final float pDuration, final float pFromX, final float pToX,
			final IEntityModifierListener pModifierListener) {
		super(pDuration, pFromX, pToX, 0, 0, pModifierListener);
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pValueA, final float pValueB) {
		pItem.setPosition(pValueA, pItem.getY());
	}
}
