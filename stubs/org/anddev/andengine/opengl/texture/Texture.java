package org.anddev.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's Texture (org.anddev.andengine, GLES1), written for this project: no
 * pixels are uploaded anywhere.
 */
public class Texture {

	public Texture(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
	}
}
