package org.anddev.andengine.opengl.texture.region;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.Texture;

/**
 * Stand-in for AndEngine's TextureRegionFactory (org.anddev.andengine, GLES1), written for this
 * project: opens the PNG asset and takes its width and height from the header; nothing is decoded.
 * A missing or unreadable asset throws IllegalArgumentException.
 */
public class TextureRegionFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(final Texture pTexture, final Context pContext,
			final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
		final int[] size = readImageSize(pContext, pAssetPath);
		return new TextureRegion(pTexture, pTexturePositionX, pTexturePositionY, size[0], size[1]);
	}

	public static TiledTextureRegion createTiledFromAsset(final Texture pTexture, final Context pContext,
			final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY, final int pTileColumns,
			final int pTileRows) {
		final int[] size = readImageSize(pContext, pAssetPath);
		return new TiledTextureRegion(pTexture, pTexturePositionX, pTexturePositionY, size[0], size[1], pTileColumns, pTileRows);
	}

	/** A PNG starts with an 8-byte signature and the IHDR chunk, whose data opens with width and height. */
	private static int[] readImageSize(final Context pContext, final String pAssetPath) {
		try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
			final DataInputStream data = new DataInputStream(in);
			data.skipBytes(16);
			return new int[] { data.readInt(), data.readInt() };
		} catch (final IOException e) {
			throw new IllegalArgumentException("Failed to load image asset: " + sAssetBasePath + pAssetPath, e);
		}
	}
}
