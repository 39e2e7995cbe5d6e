// Stand-in for the AdSize class of the old Google AdMob SDK, which no registry serves: it shows no
// ad and makes no network call.
package com.google.ads;

/** An ad size in dp. */
public class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50);

	private final int width;
	private final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/** Width in dp. */
	public int getWidth() {
		return width;
	}

	/** Height in dp. */
	public int getHeight() {
		return height;
	}
}
