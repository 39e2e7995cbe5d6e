package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's ScaleModifier (org.anddev.andengine, GLES1), written for this project:
 * scales about the scale centre.
 */
public class ScaleModifier extends SpanEntityModifier {

	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		super(pDuration, pFromScale, pToScale, 0, 0, null);
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pValueA, final float pValueB) {
		pItem.setScale(pValueA);
	}
}
