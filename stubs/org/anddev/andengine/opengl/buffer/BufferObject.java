package org.anddev.andengine.opengl.buffer;

/**
 * Stand-in for AndEngine's BufferObject (org.anddev.andengine, GLES1), written for this project:
 * a handle only, with no OpenGL buffer behind it.
 */
public class BufferObject {
}
