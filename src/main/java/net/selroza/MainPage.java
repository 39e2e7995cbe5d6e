/*
 * Runs the game's AndEngine main menu. BaseGameActivity calls onLoadEngine, onLoadResources,
 * onLoadScene and onLoadComplete in that order. The camera is sized to the display and the music
 * and textures are loaded. The scene then gets a stretched background, two rising particle
 * streams, a bobbing title, and help and start buttons, after which the music starts and a banner
 * ad is added. The static CAMERA_WIDTH and CAMERA_HEIGHT are overwritten with the display's pixel
 * size, so other code that reads them after onLoadEngine sees those values. onResume and onPause
 * start and stop the engine and set the master volumes from the EffectFactory flags.
 */
package net.selroza;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import javax.microedition.khronos.opengles.GL10;

import net.selroza.Effect.EffectFactory;
import net.selroza.FishUtil.FishUtil;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.PointParticleEmitter;
import org.anddev.andengine.entity.particle.initializer.ColorInitializer;
import org.anddev.andengine.entity.particle.initializer.VelocityInitializer;
import org.anddev.andengine.entity.particle.modifier.AlphaModifier;
import org.anddev.andengine.entity.particle.modifier.ExpireModifier;
import org.anddev.andengine.entity.particle.modifier.ScaleModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;

public class MainPage extends BaseGameActivity {
	/**
	 * 800x480 holds only until onLoadEngine replaces both values with the display's pixel size.
	 */
	public static int CAMERA_WIDTH = 800;
	public static int CAMERA_HEIGHT = 480;

	protected Scene mMainScene;

	/**
	 * Texture regions are filled in onLoadResources and read in onLoadScene, so they are only
	 * valid after resources have loaded.
	 */
	private TextureRegion mbgTR;
	private TextureRegion mTitleTR;
	private TextureRegion mStartTR;
	private TextureRegion mHelpTR;
	private TextureRegion mOptionTR;
	private Camera mCamera;
	private Music snd_bg;
	private TextureRegion mParticleTextureRegion;
	private TextureRegion mExit;
	private TextureRegion mBuyTR;
	private AdView adView;
	// Layer order from the back (bottom) of the screen to the front (top)

	private static final int LAYER_BACKGROUND = 0;
	/**
	 * These indices select children of the Scene(3) built in onLoadScene; adding a fourth layer
	 * needs that layer count raised as well.
	 */
	private static final int LAYER_EFFECT = 1;
	private static final int LAYER_CONTROL = LAYER_EFFECT + 1;


	@Override
	public Engine onLoadEngine() {
		// 设置屏幕
		this.getWindowManager();
		final DisplayMetrics displayMetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// The camera matches the display pixels exactly, so RatioResolutionPolicy gets the
		// display's own ratio; an 800x480 display gives an 800x480 camera with no bars.
		CAMERA_WIDTH = displayMetrics.widthPixels;
		CAMERA_HEIGHT = displayMetrics.heightPixels;
		Log.e("aaa", String.valueOf(displayMetrics.widthPixels) + ":"
				+ String.valueOf(displayMetrics.heightPixels));
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Sound and music support must be requested here, or the engine has no music and sound
		// managers for the factories in onLoadResources.
		return new Engine(new EngineOptions(true,
				EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(
						CAMERA_WIDTH, CAMERA_HEIGHT), mCamera)
		.setNeedsSound(true)
		.setNeedsMusic(true));
	}
	@Override
	public void onLoadResources() {
		// MUSIC s
		MusicFactory.setAssetBasePath("mfx/");
		// Loads mfx/music_1.ogg; a failure is only logged, so the menu still builds without music.
		try {
			this.snd_bg = MusicFactory.createMusicFromAsset(mEngine
					.getMusicManager(), this, "music_1.ogg");
			this.snd_bg.setLooping(true);
		} catch (final Exception e) {
			Debug.e("eeeee");
		}
		// MUSIC e
		// SOUND s
		SoundFactory.setAssetBasePath("mfx/");
		// SOUND e
		// loadinpage background s
		TextureRegionFactory.setAssetBasePath("gfx/");
		
		// Each image gets its own texture, a power-of-two size large enough for it, with the
		// region at 0,0; the texture must be handed to the texture manager before the region can
		// draw.
		Texture aTexture=new Texture(1024, 512,
				TextureOptions.REPEATING_BILINEAR);
		mbgTR=TextureRegionFactory.createFromAsset(aTexture, this, "help_ui_back.png",0,0);
		mEngine.getTextureManager().loadTexture(aTexture);
		
		aTexture=new Texture(128, 128,
				TextureOptions.REPEATING_BILINEAR);
		mExit=TextureRegionFactory.createFromAsset(aTexture, this, "main_ui_button_03.png",0,0);
		mEngine.getTextureManager().loadTexture(aTexture);		
		
		aTexture = new Texture(512, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The title and the help and start images are prefixed with FishUtil.getLan(), so their
		// asset path depends on its return; the background, the 03 button and the particle image
		// are not.
		mTitleTR = TextureRegionFactory.createFromAsset(aTexture, this, FishUtil.getLan()
				+ "main_ui_title.png", 0, 0);
		mEngine.getTextureManager().loadTexture(aTexture);

		aTexture = new Texture(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mHelpTR = TextureRegionFactory.createFromAsset(aTexture, this,
				FishUtil.getLan() + "main_ui_button_02.png", 0, 0);
		mEngine.getTextureManager().loadTexture(aTexture);
		
		aTexture = new Texture(256, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mStartTR = TextureRegionFactory.createFromAsset(aTexture, this,
				FishUtil.getLan() + "main_ui_button_01.png", 0, 0);
		mEngine.getTextureManager().loadTexture(aTexture);
		
		aTexture = new Texture(128, 128,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mOptionTR=TextureRegionFactory.createFromAsset(aTexture, this, "main_ui_button_03.png",0,0);
		mEngine.getTextureManager().loadTexture(aTexture);
		
		// The particle image has its own 16x16 texture, which the two particle systems share.
		aTexture = new Texture(16, 16, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mParticleTextureRegion = TextureRegionFactory.createFromAsset(aTexture, this,
			"qipao3.png", 0, 0);
		mEngine.getTextureManager().loadTexture(aTexture);
	}

	/**
	 * Lays a full-size LinearLayout over the game view with a 400-pixel top margin, so the banner
	 * sits 400 pixels below the top, centred. Any exception is printed and swallowed, so the menu
	 * runs without an ad.
	 */
	public void createAds(){
		try{
			LinearLayout adLay = new LinearLayout(this);
			adLay.setOrientation(LinearLayout.VERTICAL);
			FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
			params.setMargins(0, 400, 0, 0);
			params.gravity=Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			addContentView(adLay, params);
			adView = new com.google.ads.AdView(this,AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			adLay.addView(adView);		
			AdRequest adRequest = new AdRequest();
			adView.loadAd(adRequest);
			Log.d(null, "display Admob  OK");
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	@Override
	public Scene onLoadScene() {
		
		// Scene(3) creates the three layers named by the LAYER_ constants; the scene's background
		// is off because the background sprite covers the camera.
		this.mMainScene = new Scene(3);
		this.mMainScene.setBackgroundEnabled(false);
		Sprite mbgsp = new Sprite(0,0, mbgTR);
		this.mMainScene.getChild(LAYER_BACKGROUND).attachChild(mbgsp);
		// Stretches the background to the camera size whatever the image's own size.
		mbgsp.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);		
		// Emits 8 to 12 particles per second, at most 80 alive, from 40% of the width and 10 px
		// above the bottom. Y velocity of -200 to 0 makes them rise. Each lives 3 s: alpha 0 to 1
		// over 0–2 s, 1 to 0 over 2–3 s, scale 0.5 to 1.2 over 0–3 s. GL_ONE blending adds their
		// colour to what lies behind.
		final ParticleSystem particleSystem = new ParticleSystem(new PointParticleEmitter(CAMERA_WIDTH * 0.4f, this.CAMERA_HEIGHT - 10), 8, 12, 80, this.mParticleTextureRegion);
		particleSystem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
		particleSystem.addParticleInitializer(new VelocityInitializer(-15, 15, -200, 0));
		particleSystem.addParticleInitializer(new ColorInitializer(1f, 1f, 1f));
		particleSystem.addParticleModifier(new ScaleModifier(0.5f, 1.2f, 0, 3));
		particleSystem.addParticleModifier(new ExpireModifier(3));
		particleSystem.addParticleModifier(new AlphaModifier(1, 0, 2, 3));
		particleSystem.addParticleModifier(new AlphaModifier(0, 1, 0, 2));
 		this.mMainScene.getChild(this.LAYER_EFFECT).attachChild(particleSystem);
		// Same stream at 60% of the width; it is attached later, but sits in the effect layer, so
		// it still draws behind the buttons.
		final ParticleSystem particleSystem1 = new ParticleSystem(new PointParticleEmitter(CAMERA_WIDTH * 0.6f, this.CAMERA_HEIGHT - 10), 8, 12, 80, this.mParticleTextureRegion);
		particleSystem1.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
		particleSystem1.addParticleInitializer(new VelocityInitializer(-15, 15, -200, 0));
		particleSystem1.addParticleInitializer(new ColorInitializer(1f, 1f, 1f));
		particleSystem1.addParticleModifier(new ScaleModifier(0.5f, 1.2f, 0, 3));
		particleSystem1.addParticleModifier(new ExpireModifier(3));
		particleSystem1.addParticleModifier(new AlphaModifier(1, 0, 2, 3));
		particleSystem1.addParticleModifier(new AlphaModifier(0, 1, 0, 2));
		// Centred horizontally; the loop moves y from 30 to 50 and back, 1 s each way, a 2-second
		// cycle.
		final Sprite sp = new Sprite(CAMERA_WIDTH/2-mTitleTR.getWidth()/2, 30,mTitleTR);
		sp.registerEntityModifier(
				new LoopEntityModifier(
						new SequenceEntityModifier(
								new MoveYModifier(1.0F, 30F, 50F),
								new MoveYModifier(1.0F, 50F, 30F))));			
		this.mMainScene.getChild(LAYER_CONTROL).attachChild(sp);
		// Bottom-left help button, 20 px from the left edge; its onAreaTouched only fires because
		// the scene registers it as a touch area.
		Sprite sp1 = new Sprite(20,CAMERA_HEIGHT - mHelpTR.getHeight(),mHelpTR){
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// Only the touch down opens help, so one tap opens one screen.
				if (!pSceneTouchEvent.isActionDown()) return true;
				// The menu is not finished here, so going back from HelpPage returns to it.
				Intent it = new Intent();
               it.setClass(getApplicationContext(), HelpPage.class);
               startActivity(it);   
                return true;
			}			
		};
		this.mMainScene.getChild(LAYER_CONTROL).attachChild(sp1);
		this.mMainScene.registerTouchArea(sp1);
		
		// Start button: x is half the width minus half the region width minus 10, y is half the
		// height plus 20; on 800x480 with a region width w, that gives x = 390 - w/2 and y = 260.
		Sprite sp2 = new Sprite(CAMERA_WIDTH*0.5f-mStartTR.getWidth()/2-10,CAMERA_HEIGHT*0.5f+20,mStartTR) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {				
				// Touch down only, so a single tap launches one game.
				if (!pSceneTouchEvent.isActionDown()) return true;
				Intent it = new Intent();
                it.setClass(getApplicationContext(), Fisher.class);
                startActivity(it);
                // Finishes the menu after starting Fisher, so back from the game does not land
                // here.
                MainPage.this.finish();
				return true;
				
			}			
		};
		this.mMainScene.registerTouchArea(sp2);
		this.mMainScene.getChild(LAYER_CONTROL).attachChild(sp2);
		this.mMainScene.getChild(LAYER_EFFECT).attachChild(particleSystem1);		
		return this.mMainScene;
	}
	@Override
	public void onLoadComplete() {
		// Music and the ad wait until the whole scene has loaded.
		snd_bg.play();
		createAds();
	}
	@Override
	protected void onResume() {
		// Master volumes are reapplied from EffectFactory on each resume, so settings changed
		// elsewhere take effect when the menu returns.
		if (EffectFactory.isBgMusic) {
			mEngine.getMusicManager().setMasterVolume(1);
		} else {
			mEngine.getMusicManager().setMasterVolume(0);
		}
		if (EffectFactory.isSound) {
			mEngine.getSoundManager().setMasterVolume(1);
		} else {
			mEngine.getSoundManager().setMasterVolume(0);
		}
		mEngine.start();		
		super.onResume();
	}

	@Override
	protected void onPause() {
		// Stopping the engine halts updates, and muting music silences the looping track while
		// paused; onResume restores the volume from the flag.
		mEngine.stop();
		mEngine.getMusicManager().setMasterVolume(0);
		super.onPause();
	}
}
