/*
 * Animated sprite whose frame is a level from 0 to 6, or 7 for laser mode. Each change of level
 * sets a target frame and plays a quick shrink-then-grow, and the frame is swapped between the two
 * halves. isChange is set by add, subtract and quitLaser and cleared when the sequence ends.
 */
package net.selroza;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleAtModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public class Actor extends AnimatedSprite {

	public boolean isChange = false;
	/**
	 * Target frame: 0 to 6 are normal levels and 7 is laser.
	 */
	private int tIndex = 0;

	public Actor(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
		// Shows frame 0 with no animation running.
		this.stopAnimation(this.tIndex);
		// Rotates around the horizontal middle, 60% down the tile height.
		this.setRotationCenter(pTiledTextureRegion.getTileWidth() / 2,
				(float) (pTiledTextureRegion.getTileHeight() * 0.6));
	}

	/**
	 * 获取 行对象
	 */
	public int getType() {
		return this.tIndex;
	}

	/**
	 * 是否处于激光状态
	 */
	public boolean isLaser() {
		return this.tIndex == 7;
	}

	/**
	 * 设置 激光状态
	 */
	public void changeToLaser() {
		this.tIndex = 7;
		this.registerEntityModifier(this.getsem());
	}

	/**
	 * 获取 行对象缩放帧动画 属性
	 */
	private SequenceEntityModifier getsem() {
		// Shrinks from 1 to 0.1 over 0.1 s, then grows back, with the pivot at the bottom centre.
		return new SequenceEntityModifier(
				new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						Actor.this.isChange = false;
					}
				}, new SequenceEntityModifier.ISubSequenceShapeModifierListener() {
					@Override
					public void onSubSequenceFinished(
							IModifier<IEntity> pModifier, IEntity pItem, int pIndex) {
						// Swaps the frame while the sprite is smallest, so the switch is hidden.
						Actor.this.stopAnimation(Actor.this.tIndex);
					}
				}, new ScaleAtModifier(0.1f, 1f, 0.1f,
						this.getWidth() / 2f, this.getHeight()), new ScaleAtModifier(0.1f, 0.1f, 1f,
				this.getWidth() / 2f, this.getHeight()));
	}

	/**
	 * 增加 行高
	 */

	public void add() {
		if (this.isLaser()) return;
		this.isChange = true;
		// Reads the displayed tile, not tIndex. Example: tile 6 gives 7, which wraps to 0.
		this.tIndex = this.getCurrentTileIndex() + 1;
		if (this.tIndex >= 7) {
			this.tIndex = 0;
		}
		this.registerEntityModifier(this.getsem());
	}

	/**
	 * 取消激光模式
	 */
	public void quitLaser() {
		this.isChange = true;
		// Returns to 6, the highest normal level.
		this.tIndex = 6;
		this.registerEntityModifier(this.getsem());
	}

	/**
	 * 降低 行高
	 */
	public void subtract() {
		if (this.isLaser()) return;
		this.isChange = true;
		// Example: tile 0 gives -1, which wraps to 6.
		this.tIndex = this.getCurrentTileIndex() - 1;
		if (this.tIndex < 0) {
			this.tIndex = 6;
		}
		this.registerEntityModifier(this.getsem());
	}

}
