/*
 * Builds fish by rolling a type weighted toward cheaper types and looking up its frame lists. The
 * fish is placed just off the left or right edge, with a heading that points inward. Each fish
 * gets its own clone of the shared texture region. The second factory method takes an explicit
 * type, position and angle instead. fishType is assigned before setAngleMove because the angle
 * snap depends on it.
 */
package net.selroza.fish;

import net.selroza.Fisher;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.MathUtils;

public class FishFactory {

	public static int MAX_FISH = 40;

	public static Fish createFish(TiledTextureRegion[] ttr) {
		// The roll covers 0..100 inclusive. 0 gives type 11; 1-4 type 10; 5-7 type 9; 8-10 type 8;
		// 11-30 give types 7 to 4 in blocks of five; 31-50 type 3; 51-80 type 2; 81-100 type 1.
		// Example: a roll of 42 gives type 3.
		int fishR = MathUtils.random(0, 100);
		if (fishR >= 0 && fishR < 1) {
			fishR = Fish.FISH_TYPE_11;
		} else if (fishR >= 1 && fishR <= 4) {
			fishR = Fish.FISH_TYPE_10;
		} else if (fishR > 4 && fishR <= 7) {
			fishR = Fish.FISH_TYPE_9;
		} else if (fishR > 7 && fishR <= 10) {
			fishR = Fish.FISH_TYPE_8;
		} else if (fishR > 10 && fishR <= 15) {
			fishR = Fish.FISH_TYPE_7;
		} else if (fishR > 15 && fishR <= 20) {
			fishR = Fish.FISH_TYPE_6;
		} else if (fishR > 20 && fishR <= 25) {
			fishR = Fish.FISH_TYPE_5;
		} else if (fishR > 25 && fishR <= 30) {
			fishR = Fish.FISH_TYPE_4;
		} else if (fishR > 30 && fishR <= 50) {
			fishR = Fish.FISH_TYPE_3;
		} else if (fishR > 50 && fishR <= 80) {
			fishR = Fish.FISH_TYPE_2;
		} else {
			fishR = Fish.FISH_TYPE_1;
		}

		int[][] frames = getFrames(fishR);
		int[] fxya = getFishXYA();
		// A left-side fish starts one tile width left of zero, so it is fully hidden; a right-side
		// fish starts at CAMERA_WIDTH.
		Fish fs = new Fish(fxya[0] == 0 ? ttr[fishR].getTileWidth() * -1
				: Fisher.CAMERA_WIDTH, fxya[1], ttr[fishR].clone(), frames[0],
				frames[1], frames[2], frames[3]);
		fs.fishType = fishR;
		fs.setAngleMove(fxya[2]);
		return fs;
	}

	private static int[][] getFrames(int ftype) {
		// Returns the catch, hit, move and big frame lists in that order. No case fills hit or
		// big, so hitAnimal does nothing for fish built here.
		int[][] fr = new int[4][];
		int[] catchFrames = {}, hitFrames = {}, moveFrames = {}, bigFrames = {};
		switch (ftype) {
		case Fish.FISH_TYPE_1:
			catchFrames = new int[] {1, 4 };
			moveFrames = new int[] { 0, 1, 2, 3, 4, 5 };
			break;
		case Fish.FISH_TYPE_2:
			catchFrames = new int[] {5,6,7,8,9};
			moveFrames = new int[] { 0,1,2,3,4};
			break;
		case Fish.FISH_TYPE_3:
			catchFrames = new int[] {1, 4 };
			moveFrames = new int[] { 0, 1, 2, 3, 4, 5 };
			break;
		case Fish.FISH_TYPE_4:
			catchFrames = new int[] {0,4};
			moveFrames = new int[] { 0, 1, 2, 3, 4, 5 };
			break;
		case Fish.FISH_TYPE_5:
			catchFrames = new int[] {5,6,7,8,9};
			moveFrames = new int[] {0,1,2,3,4 };
			break;
		case Fish.FISH_TYPE_6:
			catchFrames = new int[] {8, 9, 10, 11,12,13 };
			moveFrames = new int[] { 0, 1, 2, 3, 4, 5,6,7 };
			break;
		case Fish.FISH_TYPE_7:
			catchFrames = new int[] {0,5};
			moveFrames = new int[] {0,1,2,3,4,5};
			break;
		case Fish.FISH_TYPE_8:
			catchFrames = new int[] {0,4};
			moveFrames = new int[] {0,1,2,3,4,5};
			break;
		case Fish.FISH_TYPE_9:
			catchFrames = new int[] {0,4};
			moveFrames = new int[] { 0, 1, 2, 3, 4, 5 };
			break;
		case Fish.FISH_TYPE_10:
			// Types 10 and 11 use the same catch frames, which skip index 3, and the same
			// two-frame swim loop.
			catchFrames = new int[9];
			catchFrames[0] = 0;
			catchFrames[1] = 1;
			catchFrames[2] = 2;
			catchFrames[3] = 4;
			catchFrames[4] = 5;
			catchFrames[5] = 6;
			catchFrames[6] = 7;
			catchFrames[7] = 8;
			catchFrames[8] = 9;
			moveFrames = new int[] {3,9};
			break;
		case Fish.FISH_TYPE_11:
			catchFrames = new int[9];
			catchFrames[0] = 0;
			catchFrames[1] = 1;
			catchFrames[2] = 2;
			catchFrames[3] = 4;
			catchFrames[4] = 5;
			catchFrames[5] = 6;
			catchFrames[6] = 7;
			catchFrames[7] = 8;
			catchFrames[8] = 9;
			moveFrames = new int[] {3,9};
			break;
		}
		

		fr[0] = catchFrames;
		fr[1] = hitFrames;
		fr[2] = moveFrames;
		fr[3] = bigFrames;
		return fr;
	}

	/**
	 * Position and angle are used as given, so the heading is not tied to the spawn side. fishType
	 * must be a valid index into ttr.
	 */
	public static Fish createFish(int fishType, float x, float y, float angle,
			TiledTextureRegion[] ttr) {
		int[][] fr = getFrames(fishType);
		Fish fs = new Fish(x, y, ttr[fishType].clone(), fr[0], fr[1], fr[2],
				fr[3]);
		fs.fishType = fishType;
		fs.setAngleMove(angle);
		return fs;
	}

	public static int[] getFishXYA() {
		int re[] = new int[3];
		// y stays at most CAMERA_HEIGHT-50; x is a side flag, 0 for left and 1 for right.
		int fy = MathUtils.random(0, Fisher.CAMERA_HEIGHT - 50);
		int fx = MathUtils.random(0, 1);
		int fa = 0;
		// The ranges give left-side fish 0..75 in the upper half and -70..0 in the lower half.
		// Right-side fish get 100..180 in the upper half and 180..270 in the lower half. At
		// exactly half height, left goes to the second branch and right to the third.
		if (fy < Fisher.CAMERA_HEIGHT / 2 && fx == 0) {
			fa = MathUtils.random(0, 75);
		} else if (fy >= Fisher.CAMERA_HEIGHT / 2 && fx == 0) {
			fa = MathUtils.random(-70, 0);
		} else if (fy <= Fisher.CAMERA_HEIGHT / 2 && fx == 1) {
			fa = MathUtils.random(100, 180);
		} else {
			fa = MathUtils.random(180, 270);
		}
		// Packed as {side, y, angle}; createFish reads them by these indices.
		re[0] = fx;
		re[1] = fy;
		re[2] = fa;
		return re;
	}
}
