package org.anddev.andengine.entity.scene;

import org.anddev.andengine.engine.camera.Camera;

/**
 * Stand-in for AndEngine's CameraScene (org.anddev.andengine, GLES1), written for this project: a
 * scene laid out on a camera's area.
 */
public class CameraScene extends Scene {

	public CameraScene(final int pLayerCount, final Camera pCamera) {
		super(pLayerCount);
	}
}
