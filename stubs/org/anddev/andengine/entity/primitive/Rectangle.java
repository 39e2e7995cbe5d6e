package org.anddev.andengine.entity.primitive;

import org.anddev.andengine.entity.shape.RectangularShape;

/**
 * Stand-in for AndEngine's Rectangle (org.anddev.andengine, GLES1), written for this project: a
 * plain rectangle; nothing is drawn.
 */
public class Rectangle extends RectangularShape {

	public Rectangle(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
