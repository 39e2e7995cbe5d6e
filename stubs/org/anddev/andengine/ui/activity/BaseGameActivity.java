package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's BaseGameActivity (org.anddev.andengine, GLES1), written for this
 * project. onCreate takes the engine from onLoadEngine and shows a plain View in place of the
 * render surface; its touches go to the scene in camera coordinates. The first onResume loads the
 * resources, the scene and then calls onLoadComplete; every onResume starts the engine and calls
 * onGameResumed, and onPause stops it.
 */
public abstract class BaseGameActivity extends Activity {

	protected Engine mEngine;
	private boolean mGameLoaded;

	public abstract Engine onLoadEngine();

	public abstract void onLoadResources();

	public abstract Scene onLoadScene();

	public abstract void onLoadComplete();

	public void onGameResumed() {
	}

	public Engine getEngine() {
		return this.mEngine;
	}

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mEngine = this.onLoadEngine();
		if (this.mEngine.getEngineOptions().isFullscreen()) {
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		this.setContentView(new View(this) {
			@Override
			public boolean onTouchEvent(final MotionEvent pEvent) {
				final Camera camera = BaseGameActivity.this.mEngine.getCamera();
				BaseGameActivity.this.mEngine.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(),
						camera.getMinX() + pEvent.getX() * camera.getWidth() / this.getWidth(),
						camera.getMinY() + pEvent.getY() * camera.getHeight() / this.getHeight()));
				return true;
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!this.mGameLoaded) {
			this.mGameLoaded = true;
			this.onLoadResources();
			this.mEngine.setScene(this.onLoadScene());
			this.onLoadComplete();
		}
		this.mEngine.start();
		this.onGameResumed();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.mEngine.stop();
	}
}
