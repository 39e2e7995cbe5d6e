/*
 * Builds the coin, shield, big-money, number and net effects of a fish-shooting game from static
 * textures, sounds and an engine that must be assigned before the factory methods run. hitFish is
 * the main path: it spawns a flying coin with a particle trail, plays a sound, adds a shield
 * animation for 40, 50 or 60 or a centred big-money animation for 100, then a rising prize number.
 * Each created sprite removes itself from its parent on the update thread once its animation or
 * modifier ends.
 */
package net.selroza.Effect;

import net.selroza.Bullet;
import net.selroza.FishUtil.FishUtil;
import net.selroza.Fisher;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.particle.emitter.PointParticleEmitter;
import org.anddev.andengine.entity.particle.initializer.AlphaInitializer;
import org.anddev.andengine.entity.particle.initializer.ColorInitializer;
import org.anddev.andengine.entity.particle.initializer.RotationInitializer;
import org.anddev.andengine.entity.particle.initializer.VelocityInitializer;
import org.anddev.andengine.entity.particle.modifier.AlphaModifier;
import org.anddev.andengine.entity.particle.modifier.ExpireModifier;
import org.anddev.andengine.entity.particle.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

import android.opengl.GLES11;

public class EffectFactory {
	/**
	 * Indexed by net type: NetAnimal picks netTTR[Type], so its length bounds the valid types.
	 */
	public static TextureRegion[] netTTR ;
	public static TextureRegion mParticleTextureRegion;
	public static TextureRegion mParticleTextureRegion2; 
	public static TiledTextureRegion moneyBigTTR ;
	public static TiledTextureRegion goldTTR ;
	public static TiledTextureRegion prizenumTTR ;
	public static TiledTextureRegion jindunTTR;


	public static Sound snd_ChangePao;//换炮
	public static Sound snd_fire;
	public static Sound snd_moneyFly;
	public static Sound snd_Laser;
	public static Sound snd_BigMoney;

	
	public static Music snd_bg;//MainMusic
	
	public static boolean isBgMusic = true;
	public static boolean isSound = true;
	
	/**
	 * Null until assigned; the removal callbacks created here call runOnUpdateThread on it, so it
	 * must be set before any sprite factory runs.
	 */
	public static Engine mEngine = null;
	
	/**
	 * The trail is built and attached before the coin, so the coin is drawn over its particles; it
	 * also sets ma.ps, which the coin's end-of-move callback needs.
	 */
	public static void hitFish(IEntity parent,float pX,float pY,int num){
		MoneyAnimal ma =createMoneyAnimal(pX,pY, mEngine);
		createMoneyParticleSys(parent, ma);
		parent.attachChild(ma);
		snd_moneyFly.play();
		// Values other than 40, 50, 60 and 100 get only the coin and the prize number.
		switch (num) {
		case 40:
		case 60:
		case 50:
			parent.attachChild(createJinDun(pX,pY,num));
			break;
		case 100:
			parent.attachChild(createBigMoney());
			snd_BigMoney.play();
			break;
		}
		parent.attachChild(createPrizeNum(pX, pY, num));

	}
	/**
	 * Centres the sprite on the camera by subtracting half a tile from half the screen size in
	 * each axis.
	 */
	public static AnimatedSprite createBigMoney(){
				final AnimatedSprite as = new AnimatedSprite(
				Fisher.CAMERA_WIDTH/2-moneyBigTTR.getTileWidth()/2,
				Fisher.CAMERA_HEIGHT/2-moneyBigTTR.getTileHeight()/2,
				moneyBigTTR);
				// Plays each frame for 100 ms with a finite loop count of 2, so the end listener
				// fires and the sprite can be removed.
				as.animate(100, 2, new AnimatedSprite.IAnimationListener() {
					
					@Override
					public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
						// Detaching is deferred to the update thread rather than done inside the
						// animation callback.
						mEngine.runOnUpdateThread(new Runnable(){

							@Override
							public void run() {
								as.getParent().detachChild(as);
								
							}});
						
					}
				});
				return as;
	}


	public static MoneyAnimal createMoneyAnimal(float pX, float pY,Engine mEngine2){
		return new MoneyAnimal(pX, pY, 
				goldTTR, mEngine2);

	}
	
	public static PrizeNumEff createPrizeNum(float pX,float pY,int num){
		return new PrizeNumEff(pX,pY,prizenumTTR,num, mEngine);
	}
	
	public static NetAnimal createNet(float pX,float pY,int Type){
		return new NetAnimal(pX, pY, Type, netTTR, mEngine);
	}
	public static AnimatedSprite createJinDun(float pX,float pY,int num){
		final AnimatedSprite as = new AnimatedSprite(pX, pY, jindunTTR);
		// Each accepted value picks its own four tiles; for any other num the array stays all
		// zeros, so tile 0 is shown four times.
		int frames[] = new int[4];
		switch (num) {
		case 40:
			frames[0] =  3;
			frames[1] =  11;
			frames[2] =  7;
			frames[3] =  8;	
			break;
		case 60:
			frames[0] =  1;
			frames[1] =  6;
			frames[2] =  5;
			frames[3] =  4;	
			break; 
		case 50:
			frames[0] =  0;
			frames[1] =  9;
			frames[2] =  2;
			frames[3] =  10;	
			break; 

		}
		AnimatedSprite.IAnimationListener al = new AnimatedSprite.IAnimationListener() {

			@Override
			public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
				mEngine.runOnUpdateThread(new Runnable(){

					@Override
					public void run() {
						as.getParent().detachChild(as);
						
					}});
			}
		};
		// Per-frame durations come from FishUtil.getDurByFrames, and the sequence loops 3 times
		// before the listener removes the sprite.
		as.animate(FishUtil.getDurByFrames(frames), frames,3, 
				al);
		return as;
	}

	/**
	 * The emitter starts at (0, 0) and is moved every frame to the coin's position, so the trail
	 * follows the coin until the coin detaches the system.
	 */
	public static PointParticleEmitter createMoneyParticleSys(IEntity parent,final MoneyAnimal target){
		final PointParticleEmitter particleEmitter = new PointParticleEmitter(0, 0);
		// Spawns 10 to 30 particles per second, with at most 20 alive at once.
		ParticleSystem particleSystem= new ParticleSystem(particleEmitter, 
				10, 30, 20, mParticleTextureRegion2);
		particleSystem.addParticleInitializer(
				new ColorInitializer(0.92f, 0.87f, 0.16f));  
		particleSystem.addParticleInitializer(
				new AlphaInitializer(0.7f));
		// Additive blending makes overlapping particles brighten rather than cover each other.
		particleSystem.setBlendFunction(GLES11.GL_SRC_ALPHA, GLES11.GL_ONE);
		particleSystem.addParticleInitializer(
				new VelocityInitializer(-2, 2, -20, -10));
		particleSystem.addParticleInitializer(
				new RotationInitializer(0.0f, 360.0f));
		// Over the first second of a particle's life it grows from 0.3 to 1.0 scale while fading
		// from 0.7 to 0 alpha.
		particleSystem.addParticleModifier(
				new ScaleModifier(0.3f, 1.0f, 0, 1));
		particleSystem.addParticleModifier(
				new AlphaModifier(0.7f, 0.0f, 0, 1));
		// Each particle is removed after a random lifetime between 0.4 and 1 second.
		particleSystem.addParticleModifier(
				new ExpireModifier(0.4f, 1f));
		parent.attachChild(particleSystem);
		target.ps = particleSystem;
		// keep the emitter following the flying coin; the handler goes with the trail
		particleSystem.registerUpdateHandler(new IUpdateHandler(){

			@Override
			public void onUpdate(float pSecondsElapsed) {
				// getX/getY give the coin's top-left corner, so that is where particles are
				// emitted.
				particleEmitter.setCenter(target.getX(), target.getY());
			}

			@Override
			public void reset() {
				
			}
			
		});
		
		return particleEmitter;
	}
	/**
	 * Same setup as the coin trail but white, denser (20 to 40 per second, up to 30 alive) and
	 * with another texture; no handler moves the emitter, so the caller must position it through
	 * the returned emitter.
	 */
	public static PointParticleEmitter createBulletParticleSys(IEntity parent,final Bullet target){
		final PointParticleEmitter particleEmitter = new PointParticleEmitter(0, 0);
		ParticleSystem particleSystem= new ParticleSystem(particleEmitter , 
				20, 40, 30, mParticleTextureRegion);
		particleSystem.addParticleInitializer(
				new ColorInitializer(1, 1, 1));  
		particleSystem.addParticleInitializer(
				new AlphaInitializer(0.7f));
		particleSystem.setBlendFunction(GLES11.GL_SRC_ALPHA, GLES11.GL_ONE);
		particleSystem.addParticleInitializer(
				new VelocityInitializer(-2, 2, -20, -10));
		particleSystem.addParticleInitializer(
				new RotationInitializer(0.0f, 360.0f));
		particleSystem.addParticleModifier(
				new ScaleModifier(0.3f, 1.0f, 0, 1));
		particleSystem.addParticleModifier(
				new AlphaModifier(0.7f, 0.0f, 0, 1));
		particleSystem.addParticleModifier(
				new ExpireModifier(0.4f, 1f));
		parent.attachChild(particleSystem);
		// Stores the system on the bullet so its owner can stop and remove it.
		target.ps = particleSystem;
		return particleEmitter;
	}

}
