/*
 * Shows a coin sprite whose frames cycle at 60 ms each while it moves over 3 seconds from the hit
 * point to x = CAMERA_WIDTH/2 - 220 at the bottom edge of the screen. When the move ends it
 * removes itself and its trail on the update thread, so ps must be set first, as
 * EffectFactory.createMoneyParticleSys does.
 */
package net.selroza.Effect;

import net.selroza.Fisher;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class MoneyAnimal extends AnimatedSprite {

	public MoneyAnimal(float pX, float pY,
			TiledTextureRegion pTiledTextureRegion ,final Engine mEngine) {
		super(pX, pY, pTiledTextureRegion);
		this.animate(60);
		IEntityModifier.IEntityModifierListener ie = new IEntityModifier.IEntityModifierListener() {
			
			@Override
			public void onModifierFinished(
					IModifier<IEntity> pModifier, IEntity pItem) {
				mEngine.runOnUpdateThread(new Runnable(){
					
					@Override
					public void run() {
						MoneyAnimal.this.getParent().detachChild(MoneyAnimal.this);
						// Spawning is turned off before the system is detached.
						ps.setParticlesSpawnEnabled(false);
						ps.getParent().detachChild(ps);
					}
				});
			}
		};
		MoveModifier mm = new MoveModifier(
				3f, pX,  Fisher.CAMERA_WIDTH/2-220, pY, Fisher.CAMERA_HEIGHT,ie );
		this.registerEntityModifier(mm);
	}



	public ParticleSystem ps;
	
	
	
}
