package net.selroza;

/**
 * Player progress data. lvArr holds the exp that ends each level, rising, one for each of the 12
 * frames of the level strip (level.png).
 */
public interface IInfoData {

	/**
	 * Exp 0 to 9 is level 1, and 10 reaches level 2. Any exp at or past the last entry is level
	 * 12.
	 */
	public static final int[] lvArr = { 10, 30, 60, 100, 150, 220, 300, 400, 520, 660, 820, 1000 };
}
