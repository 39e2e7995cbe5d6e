package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;

/**
 * Stand-in for AndEngine's ChangeableText (org.anddev.andengine, GLES1), written for this project:
 * keeps the text that it was given; nothing is drawn.
 */
public class ChangeableText extends Entity {

	private String mText;

	public ChangeableText(final float pX, final float pY, final Font pFont, final String pText) {
		super(pX, pY);
		this.mText = pText;
	}

	public String getText() {
		return this.mText;
	}

	public void setText(final String pText) {
		this.mText = pText;
	}
}
