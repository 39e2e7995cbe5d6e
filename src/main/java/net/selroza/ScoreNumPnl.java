/*
 * Shows a five-digit counter whose digits roll to a new value. Each digit is an AnimatedSprite on
 * its own clone of the tiled region, 15 px apart, resting on tile digit*4. playToNum sets a target
 * tile per digit and a direction. onManagedUpdate then steps every unfinished digit one tile at a
 * time, wrapping at the ends, until all five reach their targets.
 */
package net.selroza;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class ScoreNumPnl extends Entity {
	private ArrayList<AnimatedSprite> an;
	private float speed;
	private int[] target;
	private int dir;
	private boolean isRun;

	/**
	 * speed starts at 50, so the first roll step waits 50 update calls.
	 */
	public ScoreNumPnl(TiledTextureRegion tr, int num) {
		this.speed = 50;
		this.an = new ArrayList<AnimatedSprite>();
		this.target = new int[5];
		this.dir = 0;
		this.isRun = false;
		String ns = String.valueOf(num);
		while (ns.length() < 5) {
			ns = "0" + ns;
		}
		for (int i = 0; i < 5; i++) {
			AnimatedSprite as = new AnimatedSprite(i * 15, 0.0F, tr.clone());
			// 123 pads to "00123", so the digits rest on tiles 0, 0, 4, 8, 12.
			as.stopAnimation(getFrameByNum(Integer.parseInt(String.valueOf(ns.charAt(i)))));
			this.an.add(as);
			attachChild(as);
		}
	}

	private int getFrameByNum(int value) {
		// Digit n rests on tile 4n; rolling steps through the tiles in between.
		return value * 4;
	}

	public void playToNum(int num, boolean isAdd) {
		this.isRun = true;
		// +1 rolls tile indices upward and -1 downward, each wrapping at the ends.
		this.dir = (isAdd ? 1 : -1);
		String str = String.valueOf(num);
		while (str.length() < 5) {
			// A position with no digit rolls to 0, as the constructor pads it, so that a shorter
			// number leaves no old digit in front. For example, 42 becomes "00042", giving targets
			// 0,0,0,16,8.
			str = "0" + str;
		}
		for (int i = 0; i < str.length(); i++) {
			this.target[i] = getFrameByNum(Integer.parseInt(String.valueOf(str.charAt(i))));
		}
	}

	protected void onManagedDraw(GL10 pGL, Camera pCamera) {
		super.onManagedDraw(pGL, pCamera);
	}

	protected void onManagedUpdate(float pSecondsElapsed) {
		// speed counts update calls, not seconds; after a step it resets to 60*elapsed. At 60 fps
		// that is about 1, so the next call brings it to 0 and steps again, giving one step per
		// frame.
		this.speed -= 1.0F;
		if (this.speed > 0.0F)
			return;
		this.speed = (60.0F * pSecondsElapsed);
		if (this.isRun) {
			int cnt = 0;
			for (int i = 0; i < this.an.size(); i++) {
				// cnt adds each target before this pass changes it, so it reaches -5 only when all
				// five were already -1 at the start; running stops one pass after the last digit
				// arrives.
				cnt += this.target[i];
				// A digit already on its target finishes without moving.
				if (this.target[i] == this.an.get(i)
						.getCurrentTileIndex()) {
					this.target[i] = -1;
				}
				if (this.target[i] == -1)
					continue;
				int t = this.an.get(i).getCurrentTileIndex()
						+ this.dir;
				// Rolling down from tile 0 wraps to the last tile, and up past the last tile wraps
				// to 0.
				if (t < 0)
					t = this.an.get(i).getTextureRegion()
							.getTileCount() - 1;
				if (t >= this.an.get(i).getTextureRegion()
						.getTileCount())
					t = 0;

				this.an.get(i).stopAnimation(t);
				if (t == this.target[i])
					this.target[i] = -1;
			}
			if (cnt == -5)
				this.isRun = false;

			// Child sprites receive updates only while a roll is running.
			super.onManagedUpdate(pSecondsElapsed);
		}
	}
}
