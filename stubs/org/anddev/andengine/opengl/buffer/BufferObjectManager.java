package org.anddev.andengine.opengl.buffer;

import java.util.HashSet;

/**
 * Stand-in for AndEngine's BufferObjectManager (org.anddev.andengine, GLES1), written for this
 * project: keeps account of the buffers unloaded; there is no OpenGL memory to free.
 */
public class BufferObjectManager {

	private static final BufferObjectManager sActiveInstance = new BufferObjectManager();

	private final HashSet<BufferObject> mUnloadedBufferObjects = new HashSet<BufferObject>();

	public static BufferObjectManager getActiveInstance() {
		return sActiveInstance;
	}

	public void unloadBufferObject(final BufferObject pBufferObject) {
		this.mUnloadedBufferObjects.add(pBufferObject);
	}
}
