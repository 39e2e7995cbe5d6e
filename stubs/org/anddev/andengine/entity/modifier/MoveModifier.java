package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's MoveModifier (org.anddev.andengine, GLES1), written for this project:
 * moves from one point to another.
 */
public class MoveModifier extends SpanEntityModifier {

	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY,
			final float pToY, final IEntityModifierListener pModifierListener) {
		super(pDuration, pFromX, pToX, pFromY, pToY, pModifierListener);
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pValueA, final float pValueB) {
		pItem.setPosition(pValueA, pValueB);
	}
}
