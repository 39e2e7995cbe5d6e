/*
 * Runs game rules without an Android host: level thresholds, the language folder, cannon stepping
 * and laser mode, score digit rolling, prize number layout and fish money. strip builds a one-row
 * region of tiles 20 by 30 with no texture, since only sizes and tile counts matter. update steps
 * an entity by frames of 1/60 second.
 */
package net.selroza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import net.selroza.Effect.PrizeNumEff;
import net.selroza.FishUtil.FishUtil;
import net.selroza.fish.Fish;
import net.selroza.fish.FishFactory;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;

/** The rules that the game's jobs rest on, run on their own. */
public class RulesTest {

	private static TiledTextureRegion strip(int tiles) {
		return new TiledTextureRegion(null, 0, 0, tiles * 20, 30, tiles, 1);
	}

	private static void update(org.anddev.andengine.entity.Entity entity, int times) {
		for (int i = 0; i < times; i++) {
			entity.onUpdate(1 / 60f);
		}
	}

	private static String digits(ScoreNumPnl panel) {
		StringBuilder shown = new StringBuilder();
		for (int i = 0; i < 5; i++) {
			shown.append(((AnimatedSprite) panel.getChild(i)).getCurrentTileIndex() / 4);
		}
		return shown.toString();
	}

	@Test
	public void levelAndProgressFollowTheThresholds() {
		// Exp under 10 is level 1, 10 reaches level 2, and 999 and above stay at 12. getLevelLen
		// is the fraction through the current step: 5 is half of 0 to 10, 20 is half of 10 to 30,
		// and 1000 is full.
		assertEquals(1, FishUtil.getLevelByExp(0));
		assertEquals(1, FishUtil.getLevelByExp(9));
		assertEquals(2, FishUtil.getLevelByExp(10));
		assertEquals(12, FishUtil.getLevelByExp(999));
		assertEquals(12, FishUtil.getLevelByExp(5000));
		assertEquals(0.5f, FishUtil.getLevelLen(5), 0.0001);
		assertEquals(0f, FishUtil.getLevelLen(10), 0.0001);
		assertEquals(0.5f, FishUtil.getLevelLen(20), 0.0001);
		assertEquals(1f, FishUtil.getLevelLen(1000), 0.0001);
	}

	@Test
	public void artPrefixOnlyForTheListedLanguages() {
		// The default locale is restored in finally so other tests see it unchanged.
		Locale saved = Locale.getDefault();
		try {
			Locale.setDefault(Locale.JAPAN);
			assertEquals("ja/", FishUtil.getLan());
			Locale.setDefault(Locale.US);
			assertEquals("", FishUtil.getLan());
		} finally {
			Locale.setDefault(saved);
		}
	}

	@Test
	public void cannonStepsWithWrapAndKeepsItsLaserUntilItQuits() {
		// Minus from type 0 sets isChange and starts on tile 0. After 7 frames it shows tile 6,
		// and after 13 frames the change has ended. In laser mode, minus and plus leave it on tile
		// 7. After quitLaser the tile settles on 6, as in FisherTest.
		Actor cannon = new Actor(0, 0, strip(8));
		cannon.subtract();
		assertTrue(cannon.isChange);
		assertEquals(0, cannon.getCurrentTileIndex());
		update(cannon, 7);
		assertEquals(6, cannon.getCurrentTileIndex());
		update(cannon, 6);
		assertFalse(cannon.isChange);
		cannon.add();
		update(cannon, 13);
		assertEquals(0, cannon.getType());
		assertEquals(0, cannon.getCurrentTileIndex());
		cannon.changeToLaser();
		cannon.subtract();
		cannon.add();
		update(cannon, 13);
		assertTrue(cannon.isLaser());
		assertEquals(7, cannon.getCurrentTileIndex());
		cannon.quitLaser();
		assertFalse(cannon.isLaser());
		update(cannon, 13);
		assertEquals(6, cannon.getCurrentTileIndex());
		assertFalse(cannon.isChange);
	}

	@Test
	public void scorePanelRollsEachDigitToTheShorterNumber() {
		ScoreNumPnl panel = new ScoreNumPnl(strip(37), 1000);
		assertEquals("01000", digits(panel));
		// Rolling from 1000 to 999: after 50 frames the second digit is still moving, on tile 3,
		// and after 110 frames the panel reads 00999.
		panel.playToNum(999, false);
		update(panel, 50);
		assertEquals(3, ((AnimatedSprite) panel.getChild(1)).getCurrentTileIndex());
		update(panel, 60);
		assertEquals("00999", digits(panel));
	}

	@Test
	public void prizeNumberShowsItsLeadTileThenOneTilePerDigit() {
		// Each digit d shows tile d+1, so 40 gives tiles 5 then 1, after lead tile 0. The sprites
		// sit 20 pixels apart, one tile width.
		PrizeNumEff prize = new PrizeNumEff(10, 20, strip(11), 40, null);
		int[] tiles = { 0, 5, 1 };
		for (int i = 0; i < 3; i++) {
			AnimatedSprite sprite = (AnimatedSprite) prize.getChild(i);
			assertEquals(tiles[i], sprite.getCurrentTileIndex());
			assertEquals(20 * i, sprite.getX(), 0);
		}
	}

	@Test
	public void fishKeepTheirTypeForMoneyAndHeading() {
		TiledTextureRegion[] regions = new TiledTextureRegion[11];
		for (int i = 0; i < regions.length; i++) {
			regions[i] = strip(14);
		}
		// A type 9 fish is expected to keep rotation 0 and no vertical move despite the 30 passed,
		// and to pay 50; a type 11 fish pays 100.
		Fish horizontal = FishFactory.createFish(Fish.FISH_TYPE_9, -100, 0, 30, regions);
		assertEquals(0, horizontal.getRotation(), 0);
		assertEquals(0, horizontal.yMove, 0);
		assertEquals(50, horizontal.catchMoney());
		assertEquals(100, FishFactory.createFish(Fish.FISH_TYPE_11, -100, 0, 0, regions).catchMoney());
	}
}
