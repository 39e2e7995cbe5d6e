/*
 * Shows a net sprite centred on the given point whose texture is netTTR[Type]. It pulses twice
 * from 0.8 to 1.2 scale over 0.2 s each, then scales from 1 to 0.9 over 0.5 s, then removes itself
 * on the update thread. Type must be a valid index into the array.
 */
package net.selroza.Effect;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class NetAnimal extends Sprite {

	public NetAnimal(float pX, float pY, int Type,
			TextureRegion[] mNetTextureRegion,final Engine mEngine) {
		// Subtracts half the texture size, e.g. a 100-wide net at pX 300 starts at x 250.
		super((float) (pX-0.5*mNetTextureRegion[Type].getWidth()),
				(float) (pY-0.5*mNetTextureRegion[Type].getHeight()), mNetTextureRegion[Type]);
		this.netType = Type;
		this.canCheck = true;
		IEntityModifier.IEntityModifierListener iem = new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				mEngine.runOnUpdateThread(new Runnable(){
					@Override
					public void run() {
						NetAnimal.this.getParent().detachChild(NetAnimal.this);
					}});

			}
		};
		this.registerEntityModifier(new SequenceEntityModifier(iem,
				new LoopEntityModifier(2, 
						new ScaleModifier(0.2f, 0.8f, 1.2f)), new ScaleModifier(0.5f, 1f, 0.9f)));
	}

	/**
	 * Grows by 0.1 for each net type, e.g. type 0 gives 1.1 and type 2 gives 1.3.
	 */
	public float getProb() {
		return (float) (1.0 + (netType + 1) * 0.1);
	}

	/**
	 * Set true in the constructor and left for callers to clear.
	 */
	public boolean canCheck;
	public int netType = 0;
}
