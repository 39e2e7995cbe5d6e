package org.anddev.andengine.opengl.texture;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for AndEngine's TextureOptions (org.anddev.andengine, GLES1), written for this project:
 * keeps the filter, the wrap mode and whether alpha is premultiplied.
 */
public class TextureOptions {

	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions(GL10.GL_LINEAR, GL10.GL_CLAMP_TO_EDGE, true);
	public static final TextureOptions REPEATING_BILINEAR = new TextureOptions(GL10.GL_LINEAR, GL10.GL_REPEAT, false);

	public final int mFilter;
	public final int mWrap;
	public final boolean mPreMultiplyAlpha;

	private TextureOptions(final int pFilter, final int pWrap, final boolean pPreMultiplyAlpha) {
		this.mFilter = pFilter;
		this.mWrap = pWrap;
		this.mPreMultiplyAlpha = pPreMultiplyAlpha;
	}
}
