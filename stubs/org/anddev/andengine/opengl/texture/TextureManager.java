package org.anddev.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's TextureManager (org.anddev.andengine, GLES1), written for this project:
 * there is no OpenGL to load textures into.
 */
public class TextureManager {

	public void loadTexture(final Texture pTexture) {
	}

	public void unloadTexture(final Texture pTexture) {
	}
}
