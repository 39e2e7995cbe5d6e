package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's ScaleAtModifier (org.anddev.andengine, GLES1), written for this
 * project: scales about a given centre.
 */
public class ScaleAtModifier extends SpanEntityModifier {

	private final float mScaleCenterX;
	private final float mScaleCenterY;

	public ScaleAtModifier(final float pDuration, final float pFromScale, final float pToScale,
			final float pScaleCenterX, final float pScaleCenterY) {
		super(pDuration, pFromScale, pToScale, 0, 0, null);
		this.mScaleCenterX = pScaleCenterX;
		this.mScaleCenterY = pScaleCenterY;
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pValueA, final float pValueB) {
		pItem.setScaleCenter(this.mScaleCenterX, this.mScaleCenterY);
		pItem.setScale(pValueA);
	}
}
