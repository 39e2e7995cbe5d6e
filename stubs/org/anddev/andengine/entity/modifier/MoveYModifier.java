package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's MoveYModifier (org.anddev.andengine, GLES1), written for this project:
 * moves along y.
 */
public class MoveYModifier extends SpanEntityModifier {

	public MoveYModifier(final float pDuration, final float pFromY, final float pToY) {
		super(pDuration, pFromY, pToY, 0, 0, null);
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pValueA, final float pValueB) {
		pItem.setPosition(pItem.getX(), pValueA);
	}
}
