package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.Texture;

/**
 * Stand-in for AndEngine's Font (org.anddev.andengine, GLES1), written for this project: no glyphs
 * are rendered.
 */
public class Font {

	public Font(final Texture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias,
			final int pColor) {
	}
}
