package org.anddev.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's Texture (org.anddev.andengine, GLES1), written for this project: keeps
 * its size and options; no pixels are uploaded anywhere.
 */
public class Texture {

	private final int mWidth;
	private final int mHeight;
	private final TextureOptions mTextureOptions;

	public Texture(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mTextureOptions = pTextureOptions;
	}
}
