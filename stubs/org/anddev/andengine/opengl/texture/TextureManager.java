package org.anddev.andengine.opengl.texture;

import java.util.HashSet;

/**
 * Stand-in for AndEngine's TextureManager (org.anddev.andengine, GLES1), written for this project:
 * keeps the textures that are loaded.
 */
public class TextureManager {

	private final HashSet<Texture> mTexturesLoaded = new HashSet<Texture>();

	public boolean loadTexture(final Texture pTexture) {
		return this.mTexturesLoaded.add(pTexture);
	}

	public boolean unloadTexture(final Texture pTexture) {
		return this.mTexturesLoaded.remove(pTexture);
	}
}
