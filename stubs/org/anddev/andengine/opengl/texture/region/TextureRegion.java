package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.buffer.BufferObject;
import org.anddev.andengine.opengl.texture.Texture;

/**
 * Stand-in for AndEngine's TextureRegion (org.anddev.andengine, GLES1), written for this project:
 * the size of a rectangle of a texture, with a buffer handle and no OpenGL behind it.
 */
public class TextureRegion {

	private final int mWidth;
	private final int mHeight;
	private final BufferObject mTextureBuffer = new BufferObject();

	public TextureRegion(final Texture pTexture, final int pTexturePositionX, final int pTexturePositionY,
			final int pWidth, final int pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}

	public BufferObject getTextureBuffer() {
		return this.mTextureBuffer;
	}
}
