package org.anddev.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's TextureOptions (org.anddev.andengine, GLES1), written for this project:
 * the options that the game names; nothing filters or wraps here.
 */
public class TextureOptions {

	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
	public static final TextureOptions REPEATING_BILINEAR = new TextureOptions();

	private TextureOptions() {
	}
}
