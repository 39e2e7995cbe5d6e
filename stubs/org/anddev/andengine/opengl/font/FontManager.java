package org.anddev.andengine.opengl.font;

/**
 * Stand-in for AndEngine's FontManager (org.anddev.andengine, GLES1), written for this project:
 * there is nothing to load fonts into.
 */
public class FontManager {

	public void loadFonts(final Font... pFonts) {
	}
}
