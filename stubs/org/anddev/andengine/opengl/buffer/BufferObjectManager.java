package org.anddev.andengine.opengl.buffer;

/**
 * Stand-in for AndEngine's BufferObjectManager (org.anddev.andengine, GLES1), written for this
 * project: there is no OpenGL memory to free.
 */
public class BufferObjectManager {

	private static final BufferObjectManager sActiveInstance = new BufferObjectManager();

	public static BufferObjectManager getActiveInstance() {
		return sActiveInstance;
	}

	public void unloadBufferObject(final BufferObject pBufferObject) {
	}
}
