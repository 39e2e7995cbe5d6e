/*
 * Runs a fish-shooting game on AndEngine. The activity loads textures, fonts, sound and music,
 * builds a six-layer scene, then drives play from two handlers. A half-second timer spawns fish,
 * keeps the clock and moves the game between its status values. A per-frame handler clears dead
 * bullets and fish, turns bullet hits into nets, settles net and laser catches into score and
 * experience, and switches background and level when the screen empties. Touches on the scene aim
 * and fire the cannon, and score, experience and laser charge are kept in the activity's private
 * preferences across pause and destroy.
 */
package net.selroza;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Iterator;

import net.selroza.Effect.EffectFactory;
import net.selroza.Effect.NetAnimal;
import net.selroza.FishUtil.FishUtil;
import net.selroza.fish.Fish;
import net.selroza.fish.FishFactory;
import net.selroza.level.LevelFactory;

import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.particle.emitter.PointParticleEmitter;
import org.anddev.andengine.entity.scene.CameraScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.buffer.BufferObjectManager;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.Debug;
import org.anddev.andengine.util.MathUtils;
import org.anddev.andengine.util.modifier.IModifier;

public class Fisher extends BaseGameActivity implements Scene.IOnSceneTouchListener {

	/**
	 * Indices into the six layers created by new Scene(6) in onLoadScene; later layers are drawn
	 * over earlier ones, so controls sit above the UI, effects, bullets, fish and background.
	 */
	private static final int LAYER_BACKGROUND = 0;
	private static final int LAYER_FISH = 1;
	private static final int LAYER_BULLET = 2;
	private static final int LAYER_EFFECT = 3;
	private static final int LAYER_UI = 4;
	private static final int LAYER_CONTROL = 5;

	
	/**
	 * Replaced in onLoadEngine by the display's pixel size, so 800x480 holds only until then; all
	 * layout and aiming below reads these values.
	 */
	public static int CAMERA_WIDTH = 800;
	public static int CAMERA_HEIGHT = 480;
	
	/**
	 * Coin balance, spent on each shot and raised by catches; loadInfoData overwrites it with the
	 * saved value (default 800) before the score panel is built.
	 */
	public static int curScore = 2000;
	
	private Camera mCamera;

	protected Scene mMainScene;

	private Texture mTexture;
	private TextureRegion mFaceTextureRegion;

	private TextureRegion mbgTR;
	private Texture mbgTexture;
	private Sprite mbgsp;
	
	private int mBgNum;
	
	private TextureRegion uitop;
	private TextureRegion uibottom;
	private TextureRegion uiadd;
	private TextureRegion uisub;
	
	private int second = 0;
	
	/**
	 * Status values: RUNING spawns fish; GEND ends a 300-second period with no new fish; CHGBG
	 * holds while the background scrolls; GRUNING places level fish until LevelFactory.level lets
	 * play return to RUNING.
	 */
	private int GAME_RUNING = 0;
	private int GAME_CHGBG = 1;
	private int GAME_GEND = 2;
	private int GAME_GRUNING = 3;
	private int gameStatus;
	
	private ArrayList<Fish> arrFish = new ArrayList<Fish>();
	private ArrayList<Bullet> bulletArr = new ArrayList<Bullet>();
	private ArrayList<NetAnimal> netAnArr = new ArrayList<NetAnimal>();
	private TiledTextureRegion[] fishTTR;
	private Texture[] fishText; 

	private TiledTextureRegion bulletTTR;
	private TiledTextureRegion actTTR;
	private Actor act;
	/**
	 * Cleared by each shot and set again once per second by the timer, which limits firing to one
	 * shot a second; a true isChangeTools blocks firing entirely.
	 */
	private boolean canBullet = true;
	private boolean isChangeTools = false;
	
	private Texture mNumTexture;
	private TiledTextureRegion mNumTextureRegion;
	
	private ScoreNumPnl spnl;
	
	/**
	 * exp drives the level display; laserExp gathers the money value of net catches and turns the
	 * cannon into a laser when it reaches 1000.
	 */
	private int exp = 0;
	private int laserExp = 0;
	
	private Sprite pg_lv;
	private Sprite pg_laser;
	
	private TextureRegion pgbarTR;
	private TextureRegion pgbgTR;
	private TiledTextureRegion levelTTR;
	
	private ChangeableText lvText;
	private ChangeableText secondText;
	private Font mFont;
	private Font mFont2;
	private TiledTextureRegion seaTTR;
	
	private CameraScene mPauseScene;
	private TextureRegion mPausedTextureRegion;
	private AnimatedSprite levelSp;
	/**
	 * True from the moment the laser is fired until the per-frame handler sees it dead and
	 * detaches it.
	 */
	private boolean isLaserVis;

	private Laser laserSp;
	private TiledTextureRegion laserTTR;

	
	@Override
	public void onLoadResources() {
		// Each asset below follows the same steps: create a texture, cut one region or a grid of
		// tiles from the image at its top-left corner, then hand the texture to the texture
		// manager.
		TextureRegionFactory.setAssetBasePath("gfx/");
		
		MusicFactory.setAssetBasePath("mfx/");
		// A failed music or sound load is only logged, and loading carries on with the rest.
		try {
			EffectFactory.snd_bg = MusicFactory.createMusicFromAsset(this.mEngine.getMusicManager(), this, "music_1.ogg");
			EffectFactory.snd_bg.setLooping(true);
		} catch (Exception e) { 
			Debug.e("eeeee");
		}		
		
		SoundFactory.setAssetBasePath("mfx/");
		try {
			EffectFactory.snd_fire = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "bgm_fire.ogg");
			EffectFactory.snd_moneyFly = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "bgm_coin_01.ogg");
			EffectFactory.snd_ChangePao = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "bgm_bubble.ogg");
			EffectFactory.snd_BigMoney = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "bgm_coin_03.ogg");
			EffectFactory.snd_Laser = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "bgm_laser.ogg");
		} catch (Exception e) { 
			Debug.e("snderr");
		}
		
		final Texture mFontTexture = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mFont = new Font(mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 24, true, Color.WHITE);
		mEngine.getTextureManager().loadTexture(mFontTexture);
		
		final Texture mFontTexture2 = new Texture(256, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mFont2 = new Font(mFontTexture2, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 30, true, Color.WHITE);
		mEngine.getTextureManager().loadTexture(mFontTexture2);
		
		this.mEngine.getFontManager().loadFonts(this.mFont,this.mFont2);
		
		TextureRegionFactory.setAssetBasePath("gfx/");
		mBgNum = 1;
		mbgTexture = new Texture(512, 512, TextureOptions.REPEATING_BILINEAR);
		mbgTR = TextureRegionFactory.createFromAsset(mbgTexture, this, "bj0"+String.valueOf(mBgNum)+".png", 0, 0);
		mEngine.getTextureManager().loadTexture(mbgTexture);
		
		// Four parallel arrays, one entry per fish image fish0.png to fish10.png: texture width
		// and height, then the tile columns and rows of its animation strip; fishCol.length sets
		// how many are loaded.
		int[] fishw = new int[]{256, 512,512,512,512,512,512,512,1024,1024,1024};
		int[] fishh = new int[]{32, 32, 32,32,32,32,64,32,64,128,128};
		int[] fishCol = new int[]{6, 10, 6,6,10,14,6,6,6,5,10};
		int[] fishRow = new int[]{1, 1, 1,1,1,1,1,1,1,2,1};
		fishText = new Texture[fishCol.length];
		fishTTR = new TiledTextureRegion[fishCol.length];
		for (int i=0;i<fishCol.length;i++){
			fishText[i] = new Texture(fishw[i], fishh[i], TextureOptions.REPEATING_BILINEAR);
			fishTTR[i] = TextureRegionFactory.createTiledFromAsset(fishText[i], this, "fish"+String.valueOf(i)+".png", 0, 0,fishCol[i],fishRow[i]);
			mEngine.getTextureManager().loadTexture(fishText[i]);
		}
		
		Texture ui = new Texture(512,128,TextureOptions.REPEATING_BILINEAR);
		uitop = TextureRegionFactory.createFromAsset(ui, this, "ui_box_01.png", 0, 0);
		mEngine.getTextureManager().loadTexture(ui);
		Texture ui1 = new Texture(512,64,TextureOptions.REPEATING_BILINEAR);
		uibottom = TextureRegionFactory.createFromAsset(ui1, this, "ui_box_02.png", 0, 0);
		mEngine.getTextureManager().loadTexture(ui1);
		Texture ui2 = new Texture(64,64,TextureOptions.REPEATING_BILINEAR);
		uiadd = TextureRegionFactory.createFromAsset(ui2, this, "ui_button_65.png", 0, 0);
		mEngine.getTextureManager().loadTexture(ui2);
		Texture ui3 = new Texture(64,64,TextureOptions.REPEATING_BILINEAR);
		uisub = TextureRegionFactory.createFromAsset(ui3, this, "ui_button_63.png", 0, 0);
		mEngine.getTextureManager().loadTexture(ui3);
		
		mNumTexture = new Texture(1024,32,TextureOptions.REPEATING_BILINEAR);
		// Digit strip of 37 tiles in one row, used by the score panel.
		mNumTextureRegion = TextureRegionFactory.createTiledFromAsset(mNumTexture, this, "num2.png", 0, 0,37,1);
		mEngine.getTextureManager().loadTexture(this.mNumTexture);
		
		 Texture tr = new Texture(256,64,TextureOptions.REPEATING_BILINEAR);
		 bulletTTR = TextureRegionFactory.createTiledFromAsset(tr, this, "SmallItem_2.png", 0, 0,7,1);
		 mEngine.getTextureManager().loadTexture(tr);
		 
		 Texture tr1 = new Texture(512,64,TextureOptions.REPEATING_BILINEAR);
		 actTTR = TextureRegionFactory.createTiledFromAsset(tr1, this, "actor.png", 0, 0,8,1);
		 mEngine.getTextureManager().loadTexture(tr1);
		 
		 Texture tr2 = new Texture(64,256,TextureOptions.REPEATING_BILINEAR);
		 laserTTR = TextureRegionFactory.createTiledFromAsset(tr2, this, "laser.png", 0, 0,1,2);
		 mEngine.getTextureManager().loadTexture(tr2);
		 
		 EffectFactory.mEngine = mEngine;
		 Texture tr3 = new Texture(128,256,TextureOptions.REPEATING_BILINEAR);
		 EffectFactory.goldTTR = TextureRegionFactory.createTiledFromAsset(tr3, this, "GoldItem_2.png", 0, 0,3,9);
		 mEngine.getTextureManager().loadTexture(tr3);
		 
		 // Width and height of the textures for the seven net images wang0.png to wang6.png,
		 // indexed alike.
		 int[] wangW = new int[]{64,64,128,128,128,128,128};
		 int[] wangH = new int[]{64,64,128,128,128,128,128};
		 EffectFactory.netTTR = new TextureRegion[7];
		 for (int i=0;i<7;i++){
			 Texture tr4 = new Texture(wangW[i],wangH[i],TextureOptions.REPEATING_BILINEAR);
			 EffectFactory.netTTR[i] = TextureRegionFactory.createFromAsset(tr4,this,"wang"+i+".png",0,0);
			 mEngine.getTextureManager().loadTexture(tr4);
		 }
		 
		 Texture tr4 = new Texture(512,256,TextureOptions.REPEATING_BILINEAR);
		 EffectFactory.jindunTTR = TextureRegionFactory.createTiledFromAsset(tr4, this, "jindun_0.png", 0, 0,4,3);
		 mEngine.getTextureManager().loadTexture(tr4);
		 
		 Texture tr5 = new Texture(512,32,TextureOptions.REPEATING_BILINEAR);
		 EffectFactory.prizenumTTR = TextureRegionFactory.createTiledFromAsset(tr5, this, "prizenum.png", 0, 0,11,1);
		 mEngine.getTextureManager().loadTexture(tr5);
		 
		 Texture tr6 = new Texture(256,512,TextureOptions.REPEATING_BILINEAR);
		 EffectFactory.moneyBigTTR = TextureRegionFactory.createTiledFromAsset(tr6, this, "jinbi100.png", 0, 0,3,3);
		 mEngine.getTextureManager().loadTexture(tr6);
		 
		 Texture tr7 = new Texture(32,32,TextureOptions.REPEATING_BILINEAR);
		 EffectFactory.mParticleTextureRegion = TextureRegionFactory.createFromAsset(tr7, this, "partical.png", 0, 0);
		 mEngine.getTextureManager().loadTexture(tr7);
		 
		 Texture tr8 = new Texture(32,32,TextureOptions.REPEATING_BILINEAR);
		 EffectFactory.mParticleTextureRegion2 = TextureRegionFactory.createFromAsset(tr8, this, "partical2.png", 0, 0);
		 mEngine.getTextureManager().loadTexture(tr8);
		 
		 Texture tr9 = new Texture(128,32,TextureOptions.REPEATING_BILINEAR);
		 pgbarTR = TextureRegionFactory.createFromAsset(tr9, this, "pb.png", 0, 0);
		 mEngine.getTextureManager().loadTexture(tr9);
		 
		 Texture tr10 = new Texture(128,32,TextureOptions.REPEATING_BILINEAR);
		 pgbgTR = TextureRegionFactory.createFromAsset(tr10, this, "pr.png", 0, 0);
		 mEngine.getTextureManager().loadTexture(tr10);
		 
		 Texture tr11 = new Texture(128,512,TextureOptions.REPEATING_BILINEAR);
		 // The image name starts with FishUtil.getLan(); it is cut into 12 tiles in one column,
		 // one frame per level shown by levelSp.
		 levelTTR = TextureRegionFactory.createTiledFromAsset(tr11, this, FishUtil.getLan()+"level.png", 0, 0,1,12);
		 mEngine.getTextureManager().loadTexture(tr11);
		 
		 Texture tr12 = new Texture(512,512,TextureOptions.REPEATING_BILINEAR);
		 seaTTR = TextureRegionFactory.createTiledFromAsset(tr12, this, "sea.png", 0, 0,3,4);
		 mEngine.getTextureManager().loadTexture(tr12);
		 
		 

Texture tr13 = new Texture(256,64,TextureOptions.REPEATING_BILINEAR);
this.mPausedTextureRegion = TextureRegionFactory.createFromAsset(tr13, this, "paused.png", 0, 0);
mEngine.getTextureManager().loadTexture(tr13);
 
	}

	@Override
	public Engine onLoadEngine() {
		
		// Runs before the other load callbacks, so the camera and every position computed later
		// use the real screen size; the ratio policy keeps that aspect ratio when scaling.
		DisplayMetrics dm = new DisplayMetrics();      
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);  
		CAMERA_WIDTH = dm.widthPixels;
		CAMERA_HEIGHT = dm.heightPixels;
		

this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), this.mCamera).setNeedsSound(true).setNeedsMusic(true));
}

@Override
public void onGameResumed()
{
super.onGameResumed();
}

	@Override
	public void onLoadComplete() {
		// Music starts, the game enters RUNING, and gameLoop registers the timer and per-frame
		// handlers; nothing moves or spawns before this point.
		EffectFactory.snd_bg.play();
		this.gameStatus = this.GAME_RUNING;
		isLaserVis = false;
		gameLoop();
	}

	@Override
	public Scene onLoadScene() {
		// Six layers, one for each LAYER_ constant.
		this.mMainScene = new Scene(6);
		this.mMainScene.setBackground(new ColorBackground(0.1f, 0.5f, 0.4f));
		this.mMainScene.setOnSceneTouchListener(this);
		
		
		mbgsp = new Sprite(0,0,mbgTR);
		mMainScene.getChild(LAYER_BACKGROUND).attachChild(mbgsp);
		mbgsp.setSize(CAMERA_WIDTH,CAMERA_HEIGHT);

		
		// Bars are centred horizontally with x = width/2 - imageWidth/2, e.g. a 400-wide image on
		// an 800-wide screen starts at x 200.
		Sprite top = new Sprite(CAMERA_WIDTH/2-uitop.getWidth()/2,0,uitop);
		mMainScene.getChild(LAYER_UI).attachChild(top);
		Sprite bot = new Sprite(CAMERA_WIDTH/2-uibottom.getWidth()/2,CAMERA_HEIGHT-uibottom.getHeight(),uibottom);
		mMainScene.getChild(LAYER_UI).attachChild(bot);
		lvText = new ChangeableText(CAMERA_WIDTH/2-10,25, mFont2, "0");
		secondText = new ChangeableText(CAMERA_WIDTH/2-120,CAMERA_HEIGHT-28, mFont, "59");
		// Each bar shares its background's position and is attached after it, so it draws on top;
		// updateData resizes both bars every frame.
		Sprite pbg = new Sprite(CAMERA_WIDTH/2+50,40,pgbgTR);
		mMainScene.getChild(LAYER_CONTROL).attachChild(pbg);
		Sprite pbg1 = new Sprite(CAMERA_WIDTH/2+100,CAMERA_HEIGHT-pgbarTR.getHeight()-5,pgbgTR);
		mMainScene.getChild(LAYER_CONTROL).attachChild(pbg1);
		pg_lv = new Sprite(CAMERA_WIDTH/2+50,40,pgbarTR);
		pg_laser = new Sprite(CAMERA_WIDTH/2+100,CAMERA_HEIGHT-pgbarTR.getHeight()-5,pgbarTR);
		mMainScene.getChild(LAYER_CONTROL).attachChild(pg_lv);
		mMainScene.getChild(LAYER_CONTROL).attachChild(pg_laser);
		mMainScene.getChild(LAYER_CONTROL).attachChild(lvText);
		mMainScene.getChild(LAYER_CONTROL).attachChild(secondText);
		// Must come before the score panel is built so the panel starts at the saved balance.
		loadInfoData();
		spnl = new ScoreNumPnl(mNumTextureRegion,curScore);
		mMainScene.getChild(LAYER_CONTROL).attachChild(spnl);
		spnl.setPosition(CAMERA_WIDTH/2-208,CAMERA_HEIGHT-mNumTextureRegion.getHeight()-5);
		levelSp = new AnimatedSprite(CAMERA_WIDTH/2-levelTTR.getTileWidth()-45, 35, levelTTR);
		mMainScene.getChild(LAYER_CONTROL).attachChild(levelSp);
		// Shows the first tile until updateData picks the frame for the current level.
		levelSp.stopAnimation(0);
		
		act = new Actor(CAMERA_WIDTH/2-actTTR.getTileWidth()/2,CAMERA_HEIGHT-actTTR.getTileHeight(),actTTR);
		
		// The beam's length is the distance from the cannon at bottom centre to a top corner, the
		// farthest screen point, so it reaches the edge at any angle. On 800x480 that is sqrt(400²
		// + 480²) ≈ 624.8; with 100-pixel tiles, round(6.248) + 1 gives 7 tiles. The beam is built
		// here and attached only when fired.
		float len = MathUtils.distance(CAMERA_WIDTH/2, CAMERA_HEIGHT, 0, 0);
		int len2 = Math.round(len/laserTTR.getTileHeight())+1;
		laserSp = new Laser(CAMERA_WIDTH/2-laserTTR.getWidth()/2,CAMERA_HEIGHT-10,laserTTR,len2);
		
		Sprite addsp = new Sprite(CAMERA_WIDTH/2+30,CAMERA_HEIGHT-uiadd.getHeight(),uiadd) {
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Only a touch down changes the size, and not while the cannon is mid-change.
				// Returning true marks the touch handled.
				if (pSceneTouchEvent.isActionDown()&&!act.isChange) {
					act.add();
					EffectFactory.snd_ChangePao.play();
				}
				return true;
			}
		};
		
		Sprite subsp = new Sprite(CAMERA_WIDTH/2-uisub.getWidth()-30,CAMERA_HEIGHT-uisub.getHeight(),uisub){
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()&&!act.isChange) {
					act.subtract();
					EffectFactory.snd_ChangePao.play();
				}
				return true;
			}
		};
		// Registered touch areas get a touch before the scene listener; since both buttons return
		// true, tapping them changes the cannon without firing a shot.
		mMainScene.registerTouchArea(addsp);
		mMainScene.registerTouchArea(subsp);
		mMainScene.getChild(LAYER_CONTROL).attachChild(addsp);
		mMainScene.getChild(LAYER_CONTROL).attachChild(subsp);
		mMainScene.getChild(LAYER_CONTROL).attachChild(act);

		// One-layer scene holding the paused image; touching that image calls mEngine.onResume.
		mPauseScene = new CameraScene(1, this.mCamera);

int pausedX = CAMERA_WIDTH / 2 - this.mPausedTextureRegion.getWidth() / 2;
int pausedY = CAMERA_HEIGHT / 2 - this.mPausedTextureRegion.getHeight() / 2;

Sprite pausedSprite = new Sprite(0, 0, this.mPausedTextureRegion){

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		
	mEngine.onResume();
	return true;
	}
};
mPauseScene.getLastChild().attachChild(pausedSprite);

mPauseScene.registerTouchArea(pausedSprite);
		
		return this.mMainScene;
	}

	private void loadInfoData() {
		// Keys must match saveInfoData exactly, including case; missing values give 0 experience,
		// 0 laser charge and 800 coins.
		SharedPreferences sh = getPreferences(MODE_PRIVATE); 
		this.exp = sh.getInt("Key_exp", 0);
		this.laserExp = sh.getInt("KEY_laser", 0);
		this.curScore = sh.getInt("Key_score", 800);
	}
	
	/**
	 * Called every frame. The laser bar width is integer math on laserExp out of 1000, e.g. a
	 * 128-wide bar with laserExp 250 gives 128*250/1000 = 32. Level tiles count from zero, hence
	 * level minus one.
	 */
	private void updateData() {
		pg_laser.setWidth(pgbarTR.getWidth()*laserExp/1000);
		levelSp.stopAnimation(FishUtil.getLevelByExp(exp)-1);
		pg_lv.setWidth(pgbarTR.getWidth()*FishUtil.getLevelLen(exp));
		lvText.setText(String.valueOf(FishUtil.getLevelByExp(exp)));
	}
	
	/**
	 * commit writes synchronously, so the values are on disk before onPause or onDestroy go on.
	 */
	private void saveInfoData() {
		SharedPreferences sh = getPreferences(MODE_PRIVATE); 
		SharedPreferences.Editor edt = sh.edit();
		edt.putInt("Key_exp", exp);
		edt.putInt("KEY_laser", laserExp);
		edt.putInt("Key_score", curScore);
		edt.commit();
	}
	
	/**
	 * Cycles the background through bj01 to bj04: mBgNum 4 becomes 5 and wraps to 1. The new
	 * background is attached first, then the old one is detached and attached again so it is the
	 * last child, drawn over the new one, and slides left off screen over 3 seconds to reveal it.
	 */
	private void changeBg(){
        //remove old bg
		mBgNum++;
		if (mBgNum>4){
			mBgNum = 1;
		}
		final Texture tmpTexture = new Texture(512, 512, TextureOptions.REPEATING_BILINEAR);
		final TextureRegion tmpttr = TextureRegionFactory.createFromAsset(tmpTexture, this, "bj0"+String.valueOf(mBgNum)+".png", 0, 0);
		mEngine.getTextureManager().loadTexture(tmpTexture);
		final Sprite tmpSp = new Sprite(0,0,tmpttr);
		tmpSp.setZIndex(0);
		tmpSp.setSize(CAMERA_WIDTH,CAMERA_HEIGHT);
		mMainScene.getChild(LAYER_BACKGROUND).attachChild(tmpSp);
		mMainScene.getChild(LAYER_BACKGROUND).detachChild(mbgsp);
		mMainScene.getChild(LAYER_BACKGROUND).attachChild(mbgsp);
		
		IEntityModifier.IEntityModifierListener ie = new IEntityModifier.IEntityModifierListener()
        {
                @Override
                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
                {
                	// Frees the old background's buffers and texture once it is detached. The
                	// fields are then repointed at the new ones, so the next change frees those in
                	// turn.
                	final Sprite sp = mbgsp;
                	// Copied into locals because the posted runnable runs after the fields below
                	// already point at the new background.
                	final TextureRegion oldTR = mbgTR;
                	final Texture oldTexture = mbgTexture;

                	// The detach is posted to the update thread rather than done here, since this
                	// callback runs while the scene is being updated.
                	mEngine.runOnUpdateThread(new Runnable() {
                		public void run() {
                		mMainScene.getChild(LAYER_BACKGROUND).detachChild(sp);
                		BufferObjectManager.getActiveInstance().unloadBufferObject(sp.getVertexBuffer());
                		BufferObjectManager.getActiveInstance().unloadBufferObject(oldTR.getTextureBuffer());
                		mEngine.getTextureManager().unloadTexture(oldTexture);}});
                    mbgsp = tmpSp;
                    mbgTexture = tmpTexture;
                    mbgTR = tmpttr;
                    // Places the next level's fish; the per-frame handler then tracks them through
                    // arrFish while in GRUNING.
                    createLvl(false);
                    gameStatus = GAME_GRUNING; 
                }
        };
		// Slides the old background from x 0 to minus its width over 3 seconds, then the listener
		// above fires.
		final MoveXModifier movexm = new MoveXModifier(3,0,-mbgsp.getWidth(),ie);
		mbgsp.registerEntityModifier(movexm);
		
		final AnimatedSprite sea = new AnimatedSprite(CAMERA_WIDTH,0, seaTTR);
		sea.animate(200);
		IEntityModifier.IEntityModifierListener ie1 = new IEntityModifier.IEntityModifierListener()
        {
                @Override
                public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem)
                {
                    mEngine.runOnUpdateThread(new Runnable() {
                		public void run() {
                		mMainScene.getChild(LAYER_BACKGROUND).detachChild(sea);}});
                }
        };
        // The animated sea sweeps from the right edge to fully off the left edge over the same 3
        // seconds as the background, then is detached on the update thread.
        final MoveXModifier movexmf = new MoveXModifier(3,CAMERA_WIDTH,-sea.getWidth(),ie1);
        sea.registerEntityModifier(movexmf);
		
		mMainScene.getChild(LAYER_BACKGROUND).attachChild(sea);
        
	}
	
	/**
	 * Passes the fish layer and arrFish so the fish LevelFactory creates are drawn,
	 * collision-tested and removed like spawned ones.
	 */
	private void createLvl(boolean isTrans){
		LevelFactory.createLevel(this, mMainScene.getChild(LAYER_FISH),fishTTR, isTrans, arrFish);
	}
	
	/**
	 * Adds at most one fish per timer tick, only while RUNING and below FishFactory.MAX_FISH, so
	 * no new fish appear during transitions.
	 */
	private void createFish(){
		if (gameStatus==this.GAME_RUNING){
			if (arrFish.size()<FishFactory.MAX_FISH){
				Fish fs = FishFactory.createFish(fishTTR);
				arrFish.add(fs);
				mMainScene.getChild(LAYER_FISH).attachChild(fs);
			}
		}

	}
	
	/**
	 * Called when a period ends, so every fish still on screen gets addSpeed.
	 */
	private void setFishFast(){
		Iterator<Fish> f = arrFish.iterator();
		while(f.hasNext()) {
			Fish fs = f.next();
			fs.addSpeed();
		}
	}
	
	/**
	 * second counts half-second ticks, so second/2 is elapsed seconds. Every tick may spawn a
	 * fish; only even ticks, once per real second, do the clock work.
	 */
	private void gameLoop(){
		//UI update
		mMainScene.registerUpdateHandler(new TimerHandler(0.5f, true, new ITimerCallback() 
        {
                public void onTimePassed(final TimerHandler pTimerHandler) 
                {
                	second++;
                	createFish();
                	//settime
                	if (second%2==1) {
                	} else {
                	// Re-enabled once per second, so a normal cannon fires at most one shot per
                	// second. While the laser beam shows the flag stays cleared.
                	if (!isLaserVis) {
                		canBullet = true;
                	}
                	// t is the second within the current minute. At each whole minute, e.g. second
                	// 120 giving 60 seconds and t 0, a balance under 200 gains 5 coins.
                	int t = (second/2)%60;
                	if (t==0&&curScore<200){
                		curScore = curScore + 5;
          				spnl.playToNum(curScore,true);
                	}
                	// Every 300 seconds (second 600, 1200, ...) the period ends: spawning stops
                	// and existing fish speed up until the screen empties.
                	if ((second/2)%300==0){
                		gameStatus = GAME_GEND; 
                		setFishFast();
                	}
                	// Countdown of 60 - t, padded to two digits: t 55 shows "05", and t 0 shows
                	// "60".
                	secondText.setText(String.valueOf(60-((second/2)%60)).length()==1?"0"+String.valueOf(60-((second/2)%60)):String.valueOf(60-((second/2)%60)));}
                }
        }));
		// Runs once per frame. Order matters: dead bullets go first so they are not tested, then
		// fish and laser collisions, then level changes, then the nets made this frame.
		mEngine.registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void reset() {
			}
			
			@Override
			public void onUpdate(float pSecondsElapsed) {
				updateData();
				Iterator<Bullet> i = bulletArr.iterator();
				while(i.hasNext()) {
				   Bullet b = i.next();
				   if (b.isDead){
					mMainScene.getChild(LAYER_BULLET).detachChild(b);
					// A bullet's particle trail is stopped and detached together with the bullet.
					b.ps.setParticlesSpawnEnabled(false);
					b.ps.getParent().detachChild(b.ps);
					i.remove();
				   }
				}
				Iterator<Fish> f = arrFish.iterator();
				while(f.hasNext()) {
				   Fish fs = f.next();
				   // Removing through the iterator keeps the list valid while it is being walked.
				   if (fs.isDead) {
					mMainScene.getChild(LAYER_FISH).detachChild(fs);
	                f.remove();
				   } else if (fs.isMove){
					   // Only moving fish are tested. A bullet touching one becomes a net at the
					   // bullet's position and is marked dead, to be removed next frame, so each
					   // bullet makes at most one net.
					   i = bulletArr.iterator();
					   while (i.hasNext()) {
						   try{
						   Bullet b = i.next();
						   if (!b.isDead&&b.collidesWith(fs)){
							   NetAnimal na = EffectFactory.createNet(b.getX(),b.getY(),b.btype);
							   mMainScene.getChild(LAYER_EFFECT).attachChild(na);
							   netAnArr.add(na);
							   b.isDead = true;
						   }}catch (Exception e) {
							   e.printStackTrace();
						   }
					   }
					   // Unlike a net, the laser catches every moving fish it touches, with no
					   // roll, and adds no laser charge.
					   if (isLaserVis){
						   if (!laserSp.isDead&&fs.collidesWith(laserSp)){
							   fs.catchAnimal();
							   EffectFactory.hitFish(mMainScene.getChild(LAYER_EFFECT),fs.getX(),fs.getY(),fs.catchMoney());
								curScore = curScore + fs.catchMoney();
								exp++;
		          				spnl.playToNum(curScore,true);
						   }						   
					   }
				   }
				}
				// When the beam ends it is detached and the cannon leaves laser mode; the next
				// whole second re-enables firing.
				if (isLaserVis&&laserSp.isDead) {
					laserSp.getParent().detachChild(laserSp);
					isLaserVis = false;
					act.quitLaser();
				}
				
				// Transitions happen only on an empty screen. GEND becomes CHGBG and starts the
				// background change; the change listener sets GRUNING. Then, if LevelFactory.level
				// is non-negative, another level batch is placed and level set to -1; when that
				// batch is gone too, play returns to RUNING with level 1.
				if (arrFish.isEmpty()){
					if (gameStatus==GAME_GEND){
						gameStatus=GAME_CHGBG;
						changeBg();
					}
					if (gameStatus==GAME_GRUNING){
						if (LevelFactory.level>=0){
							createLvl(true);
							LevelFactory.level = -1;
						}else {
							gameStatus=GAME_RUNING;
							LevelFactory.level = 1;
						}
					}
				}
				Iterator<NetAnimal> n = netAnArr.iterator();
				while(n.hasNext()) {
				   NetAnimal na = n.next();
				   if (na.canCheck){
					   f = arrFish.iterator();
					   while(f.hasNext()) {
						   Fish fs = f.next();
						   if (fs.isMove&&fs.collidesWith(na)) {
							   // catch chance is one in (1 / (fish probability * net probability) + 1)
							   int rt = Math.round(1/(fs.catchProb()*na.getProb()));
							   int catchint = MathUtils.random(0, rt);
							   if (catchint==0){
							   	fs.catchAnimal();
							   	EffectFactory.hitFish(mMainScene.getChild(LAYER_EFFECT),fs.getX(),fs.getY(),fs.catchMoney());
								curScore = curScore + fs.catchMoney();
								laserExp += fs.catchMoney();
								exp++;
								// Charge grows by money value, not by fish count: a catch worth 40
								// adds 40. At 1000 it resets to 0 and the cannon switches to the
								// laser.
								if (laserExp>=1000){
									laserExp = 0;
									act.changeToLaser();
								}
			          			spnl.playToNum(curScore,true);
							   } else {
								fs.hitAnimal();   
							   }
						   }
						
					   }
       			   }
				   // Each net is tested against the fish only on the first update after it is
				   // added, then leaves the list.
				   na.canCheck = false;
				   n.remove();
				}
				
				
			}
		});
	}

	
	@Override
	protected void onPause() {
		// State is saved and the engine stopped before the activity pauses, and both volumes drop
		// to 0.
		saveInfoData();
		mEngine.stop();
		mEngine.getMusicManager().setMasterVolume(0);
		mEngine.getSoundManager().setMasterVolume(0);
		super.onPause();
	};
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reloads saved values, restarts the engine and restores each volume from the
		// EffectFactory settings.
		loadInfoData();
		mEngine.start();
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
	};

	 @Override
     public boolean onKeyDown(int keyCode, KeyEvent event) {
             // Key handling is left entirely to the base activity.
             return super.onKeyDown(keyCode, event);
     }
	 
	 @Override
	 protected void onDestroy() {
		// Saves again so progress is kept even without a preceding pause.
		saveInfoData();
		super.onDestroy();
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		// Any touch event type fires while canBullet is set. The angle comes from the cannon at
		// bottom centre, plus 90 so straight up is 0: a touch directly above gives atan2(-h, 0) =
		// -90 and so 0, and a touch level to the right gives 90.
		if (!isChangeTools&&canBullet) {
			canBullet = false;
			float agl = 90+(float)Math.toDegrees(MathUtils.atan2(pSceneTouchEvent.getY()-CAMERA_HEIGHT, pSceneTouchEvent.getX()-CAMERA_WIDTH/2));
			act.setRotation(agl);
			if (!act.isLaser()){
				// A shot costs type + 1 coins, e.g. type 0 costs 1. Without enough coins nothing
				// fires, yet the cannon still turns and canBullet stays cleared until the next
				// second.
				if (act.getType()+1<=curScore) {
					EffectFactory.snd_fire.play();
					Bullet bt = new Bullet(CAMERA_WIDTH/2-bulletTTR.getTileWidth()/2,CAMERA_HEIGHT-bulletTTR.getTileHeight(),bulletTTR,act.getType(),agl);
					PointParticleEmitter bppe = EffectFactory.createBulletParticleSys(mMainScene.getChild(LAYER_EFFECT),bt);
					bt.ppe = bppe;
					curScore = curScore - (act.getType()+1);
					spnl.playToNum(curScore,false);
					mMainScene.getChild(LAYER_BULLET).attachChild(bt);
					bulletArr.add(bt);
				}
			} else if (!isLaserVis) {
				isLaserVis = true;
				laserSp.run(agl);
				mMainScene.getChild(LAYER_BULLET).attachChild(laserSp);
				EffectFactory.snd_Laser.play();
			}
		}
		return false;
	}
}
