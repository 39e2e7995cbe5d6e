/*
 * Groups tile sprites into a number: tile 0 sits at x 0, then one sprite per decimal digit follows
 * at tileWidth × (i + 1). The group rises 20 px over 0.5 s, fades out over the next 0.5 s, then
 * drops its children and detaches itself on the update thread.
 */
package net.selroza.Effect;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class PrizeNumEff extends Entity {
	
	
	public PrizeNumEff(float pX, float pY,
			TiledTextureRegion pTiledTextureRegion,int num,final Engine mEngine) {
		super(pX,pY);
		final AnimatedSprite ts = new AnimatedSprite(0, 0, pTiledTextureRegion );
		ts.stopAnimation(0);
		this.attachChild(ts);
		// one digit sprite per decimal digit, tile n+1 shows digit n
		String snum = String.valueOf(num);
		for(int i=0;i<snum.length();i++){
			// Digit n shows tile n + 1; for num 50, tiles 6 and 1 go at x = w and 2w.
			int n = Integer.parseInt(""+snum.charAt(i));
			// Each digit gets a cloned region because the tile index is held by the region, so a
			// shared one would make every digit show the same tile.
			AnimatedSprite ts1 = new AnimatedSprite(pTiledTextureRegion.getTileWidth()*(i+1), 0,  pTiledTextureRegion.clone());
			ts1.stopAnimation(n+1);
			this.attachChild(ts1);
		}
		IEntityModifier.IEntityModifierListener pEntityModifierListener = new IEntityModifier.IEntityModifierListener(){
			
			@Override
			public void onModifierFinished(
					IModifier<IEntity> pModifier, IEntity pItem) {
				mEngine.runOnUpdateThread(new Runnable(){
					
					@Override
					public void run() {
						PrizeNumEff.this.detachChildren();
						PrizeNumEff.this.getParent().detachChild(PrizeNumEff.this);
					}
				});
			}
		};
		this.registerEntityModifier(new SequenceEntityModifier(
				pEntityModifierListener,
				new MoveYModifier(0.5f,this.getY(),this.getY()-20),
				new AlphaModifier(0.5f, 1f, 0)));
	}

}
