package org.anddev.andengine.opengl.font;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for AndEngine's FontManager (org.anddev.andengine, GLES1), written for this project:
 * keeps the fonts that are loaded.
 */
public class FontManager {

	private final ArrayList<Font> mFontsLoaded = new ArrayList<Font>();

	public void loadFonts(final Font... pFonts) {
		this.mFontsLoaded.addAll(Arrays.asList(pFonts));
	}
}
