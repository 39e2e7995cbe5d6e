/*
 * Drives the Fisher game activity under Robolectric on an 800 by 480 screen. Each test seeds saved
 * score, laser points and exp into shared preferences, starts the activity, sends touches to its
 * content view and advances the main Looper's clock. It then reads the engine scene's layers by
 * index. MathUtils.RANDOM is seeded before each test so fish spawning repeats from run to run.
 * Helpers collect a layer's children by class, read private fields by reflection and read the
 * score panel's digits from tile indices.
 */
package net.selroza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.selroza.Effect.EffectFactory;
import net.selroza.Effect.MoneyAnimal;
import net.selroza.Effect.NetAnimal;
import net.selroza.Effect.PrizeNumEff;
import net.selroza.fish.Fish;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.util.MathUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The game screen, started as the host starts it, played through its view and the main Looper. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class FisherTest {

	private static final int W = 800, H = 480;
	/**
	 * Indices of the scene's child layers that the tests read; layer 4 is not used here.
	 */
	private static final int FISH = 1, BULLET = 2, EFFECT = 3, CONTROL = 5;

	private ActivityController<Fisher> controller;
	private Fisher game;

	@Before
	public void seed() {
		MathUtils.RANDOM.setSeed(7);
	}

	private SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("net.selroza.Fisher", Context.MODE_PRIVATE);
	}

	/**
	 * The preferences are written before setup so the activity reads them when it starts. The
	 * laser key differs in case from the other two and must be spelled exactly.
	 */
	private void start(int score, int laser, int exp) {
		prefs().edit().putInt("Key_score", score).putInt("KEY_laser", laser).putInt("Key_exp", exp).commit();
		controller = Robolectric.buildActivity(Fisher.class).setup();
		game = controller.get();
	}

	/**
	 * idleFor moves the paused Looper's clock forward and runs whatever has become due, so game
	 * time passes only through this helper.
	 */
	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private void touch(int action, float x, float y) {
		// The first child of the content frame is the game's view, and touches go to it as they
		// would from the screen.
		View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/**
	 * Children not of the class are skipped, and the list keeps the scene's order.
	 */
	private <T> List<T> children(int layer, Class<T> type) {
		Entity parent = (Entity) game.getEngine().getScene().getChild(layer);
		List<T> found = new ArrayList<T>();
		for (int i = 0; i < parent.getChildCount(); i++) {
			IEntity child = parent.getChild(i);
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
		}
		return found;
	}

	private Object field(String name) throws Exception {
		Field f = Fisher.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(game);
	}

	private String score() {
		Entity panel = (Entity) children(CONTROL, ScoreNumPnl.class).get(0);
		StringBuilder digits = new StringBuilder();
		for (int i = 0; i < panel.getChildCount(); i++) {
			// Each digit owns four tiles of the strip, so tile index / 4 is the digit; for
			// example, tile 33 reads as 8.
			digits.append(((AnimatedSprite) panel.getChild(i)).getCurrentTileIndex() / 4);
		}
		return digits.toString();
	}

	private Actor cannon() {
		return children(CONTROL, Actor.class).get(0);
	}

	/** Moving fish well inside the screen, or else the fish being caught. */
	private List<Fish> fishInPlay(boolean moving) {
		List<Fish> found = new ArrayList<Fish>();
		for (Fish fish : children(FISH, Fish.class)) {
			// A moving fish counts only when it is fully inside horizontally and above the lowest
			// 150 pixels. Otherwise the helper picks fish that have stopped but are not yet dead,
			// which the tests treat as being caught.
			if (moving ? fish.isMove && fish.getX() > 0 && fish.getX() < W - fish.getWidth() && fish.getY() > 0
					&& fish.getY() < H - 150 : !fish.isMove && !fish.isDead) {
				found.add(fish);
			}
		}
		return found;
	}

	private void tapAt(Fish fish) {
		tap(fish.getX() + fish.getWidth() / 2, fish.getY() + fish.getHeight() / 2);
	}

	/** Shoots at fish once a second until some are caught; returns them and the score just before. */
	private List<Fish> shootUntilCatch(int[] scoreBefore) {
		// Up to 60 shots, a second apart. The one-second wait also clears the limit of one shot a
		// second that the bullet test checks.
		for (int shot = 0; shot < 60; shot++) {
			idle(1000);
			List<Fish> targets = fishInPlay(true);
			if (targets.isEmpty()) {
				continue;
			}
			tapAt(targets.get(0));
			// The score is read right after the tap, so the shot's cost is already taken and only
			// the payout remains to compare.
			scoreBefore[0] = Fisher.curScore;
			// Up to 60 frames of 20 ms, 1.2 seconds, for the bullet to reach and net a fish.
			for (int frame = 0; frame < 60; frame++) {
				idle(20);
				List<Fish> caught = fishInPlay(false);
				if (!caught.isEmpty()) {
					return caught;
				}
			}
		}
		// fail throws, so the return that follows is there only for the compiler.
		fail("no fish was caught");
		return null;
	}

	@Test
	public void gameOpensWithSavedScoreMusicAndFish() {
		// No preferences are written here, so the expected 800 is what the game starts with when
		// nothing is saved, shown as five digits.
		controller = Robolectric.buildActivity(Fisher.class).setup();
		game = controller.get();
		assertTrue(EffectFactory.snd_bg.isPlaying());
		assertTrue(EffectFactory.snd_bg.isLooping());
		assertNotNull(EffectFactory.snd_Laser);
		assertEquals("00800", score());
		// After 2.2 seconds the first text is expected to read level 1, the second to show a
		// countdown of 58, and fish to have spawned.
		idle(2200);
		List<ChangeableText> texts = children(CONTROL, ChangeableText.class);
		assertEquals("1", texts.get(0).getText());
		assertEquals("58", texts.get(1).getText());
		assertFalse(children(FISH, Fish.class).isEmpty());
	}

	@Test
	public void tapFiresOneBulletASecondTowardThePoint() {
		start(800, 0, 0);
		// The point is 300 pixels right of centre and 300 up from the bottom, so the expected
		// rotation is 45 degrees, with 0 straight up. The shot costs one point.
		tap(W / 2 + 300, H - 300);
		List<Bullet> bullets = children(BULLET, Bullet.class);
		assertEquals(1, bullets.size());
		assertEquals(45, bullets.get(0).getRotation(), 0.01);
		assertEquals(799, Fisher.curScore);
		float x = bullets.get(0).getX(), y = bullets.get(0).getY();
		idle(100);
		assertTrue(bullets.get(0).getX() > x && bullets.get(0).getY() < y);
		// Both displacements are expected to match within one pixel, as a 45-degree heading gives
		// equal sin and cos.
		assertEquals(bullets.get(0).getX() - x, y - bullets.get(0).getY(), 1);
		// A second tap within a second is refused, with no fire sound and no cost. After one more
		// second the next tap counts.
		tap(W / 2, 100);
		assertEquals(1, EffectFactory.snd_fire.getPlayCount());
		assertEquals(799, Fisher.curScore);
		idle(1000);
		tap(W / 2, 100);
		assertEquals(2, EffectFactory.snd_fire.getPlayCount());
		assertEquals(798, Fisher.curScore);
		// At 400 pixels per second the bullet leaves the screen within two seconds and is expected
		// to be removed.
		idle(2000);
		assertTrue(children(BULLET, Bullet.class).isEmpty());
	}

	@Test
	public void shotIsRefusedWhenTheScoreIsTooLow() {
		// With a score of 0 the tap gives no bullet, no sound and no change to the score.
		start(0, 0, 0);
		tap(W / 2, 100);
		assertTrue(children(BULLET, Bullet.class).isEmpty());
		assertEquals(0, Fisher.curScore);
		assertEquals(0, EffectFactory.snd_fire.getPlayCount());
	}

	@Test
	public void plusAndMinusStepTheCannonWithWrap() {
		start(800, 0, 0);
		Actor cannon = cannon();
		// W/2-64 is the minus button and W/2+62 the plus. The second quick minus is expected to be
		// ignored while the cannon is still changing, so only one sound plays. Minus from 0 wraps
		// to 6, and plus from 6 wraps to 0.
		tap(W / 2 - 64, H - 32);
		tap(W / 2 - 64, H - 32);
		assertEquals(1, EffectFactory.snd_ChangePao.getPlayCount());
		idle(300);
		assertEquals(6, cannon.getType());
		assertEquals(6, cannon.getCurrentTileIndex());
		tap(W / 2 + 62, H - 32);
		idle(300);
		assertEquals(0, cannon.getCurrentTileIndex());
		tap(W / 2 + 62, H - 32);
		idle(300);
		assertEquals(1, cannon.getCurrentTileIndex());
		assertEquals(3, EffectFactory.snd_ChangePao.getPlayCount());
		// On tile 1 a shot is expected to take two points, against one on tile 0: 800 minus 2
		// gives 798.
		tap(W / 2, 100);
		assertEquals(798, Fisher.curScore);
		// A touch held down for 300 ms on plus is expected to step the cannon once only, from 1 to
		// 2.
		touch(MotionEvent.ACTION_DOWN, W / 2 + 62, H - 32);
		idle(300);
		touch(MotionEvent.ACTION_UP, W / 2 + 62, H - 32);
		idle(300);
		assertEquals(2, cannon.getType());
	}

	@Test
	public void bulletBecomesANetAndACatchPaysOut() throws Exception {
		start(800, 0, 0);
		int[] before = new int[1];
		List<Fish> caught = shootUntilCatch(before);
		assertFalse(children(EFFECT, NetAnimal.class).isEmpty());
		int money = 0;
		for (Fish fish : caught) {
			// The expected payout is the sum of catchMoney over every fish caught in that frame.
			// It is added to both the score and laserExp, exp grows by one per fish, and each fish
			// gets one MoneyAnimal and one PrizeNumEff.
			money += fish.catchMoney();
		}
		assertEquals(before[0] + money, Fisher.curScore);
		assertEquals(money, field("laserExp"));
		assertEquals(caught.size(), field("exp"));
		assertEquals(caught.size(), children(EFFECT, MoneyAnimal.class).size());
		assertEquals(caught.size(), children(EFFECT, PrizeNumEff.class).size());
		idle(4000);
		for (Fish fish : caught) {
			assertTrue(fish.isDead);
			assertFalse(children(FISH, Fish.class).contains(fish));
		}
		assertTrue(((List<?>) field("netAnArr")).isEmpty());
		// After four seconds the effect layer must hold no update handlers. mUpdateHandlers is
		// read by reflection from Entity.
		Field handlers = Entity.class.getDeclaredField("mUpdateHandlers");
		handlers.setAccessible(true);
		assertTrue(((List<?>) handlers.get(game.getEngine().getScene().getChild(EFFECT))).isEmpty());
	}

	@Test
	public void laserPointsTurnTheCannonIntoALaserForOneBeam() throws Exception {
		// With 999 laser points, the first catch is expected to switch the cannon to laser and
		// reset laserExp to 0. The laser tile is 7; the laser shot costs nothing and holds its
		// target within 50 ms. After 1.5 seconds the beam is gone and the cannon is back on tile
		// 6.
		start(800, 999, 0);
		shootUntilCatch(new int[1]);
		assertEquals(0, field("laserExp"));
		assertTrue(cannon().isLaser());
		idle(1000);
		assertEquals(7, cannon().getCurrentTileIndex());
		Fish target = fishInPlay(true).get(0);
		int score = Fisher.curScore;
		tapAt(target);
		assertEquals(1, EffectFactory.snd_Laser.getPlayCount());
		assertEquals(1, children(BULLET, Laser.class).size());
		assertEquals(score, Fisher.curScore);
		idle(50);
		assertFalse(target.isMove);
		assertTrue(Fisher.curScore >= score + target.catchMoney());
		idle(1500);
		assertTrue(children(BULLET, Laser.class).isEmpty());
		assertFalse(cannon().isLaser());
		assertEquals(6, cannon().getCurrentTileIndex());
	}

	@Test
	public void clockTopsUpEndsTheRoundAndBringsTheLevels() {
		// Expected timeline: at 5.2 s the countdown reads 55; at 59.8 s the score is still 100; at
		// 60.2 s it is 105 and the countdown is back at 60. By 300.1 s fish move four times as
		// fast, some leave, then the background, level formations and normal spawning follow in
		// turn.
		start(100, 0, 0);
		ChangeableText countdown = children(CONTROL, ChangeableText.class).get(1);
		idle(5_200);
		assertEquals("55", countdown.getText());
		idle(54_600);
		assertEquals(100, Fisher.curScore);
		idle(400);
		assertEquals(105, Fisher.curScore);
		assertEquals("60", countdown.getText());
		idle(239_700);
		Fish fish = fishInPlay(true).get(0);
		float speed = Math.abs(fish.xMove);
		idle(200);
		assertEquals(4 * speed, Math.abs(fish.xMove), 0.001);
		int fishCount = children(FISH, Fish.class).size();
		idle(2_000);
		assertTrue(children(FISH, Fish.class).size() < fishCount);
		waitFor("the background slide", 0, 3, 60);
		waitFor("a level formation from the left", 1, 1, 10);
		waitFor("its mirror from the right", 1, -1, 120);
		waitFor("normal spawning", 1, 0, 120);
	}

	/** Waits for the background layer to hold count children, or for fish of a kind to show. */
	private void waitFor(String what, int layer, int kind, int seconds) {
		for (int s = 0; s < seconds; s++) {
			idle(1000);
			if (layer == 0 && ((Entity) game.getEngine().getScene().getChild(0)).getChildCount() == kind) {
				return;
			}
			for (Fish fish : children(FISH, Fish.class)) {
				if (layer == 1 && (kind == 0 ? !fish.isLevel : fish.isLevel && Math.signum(fish.xMove) == kind
						&& (kind > 0 ? fish.getX() < 0 : fish.getX() > W))) {
					return;
				}
			}
		}
		fail("no " + what);
	}

	@Test
	public void progressIsSavedOnPauseAndRestoredOnResume() throws Exception {
		// pause writes the live score, laser points and exp to the same preferences, and resume
		// reads them back, so values edited in between win.
		start(800, 0, 0);
		tap(W / 2, 100);
		controller.pause();
		assertEquals(799, prefs().getInt("Key_score", -1));
		assertEquals(0, prefs().getInt("KEY_laser", -1));
		assertEquals(0, prefs().getInt("Key_exp", -1));
		prefs().edit().putInt("Key_score", 500).putInt("KEY_laser", 20).putInt("Key_exp", 300).commit();
		controller.resume();
		assertEquals(500, Fisher.curScore);
		assertEquals(20, field("laserExp"));
		assertEquals(300, field("exp"));
	}

	@Test
	public void levelAndBarsFollowExpAndLaserPoints() throws Exception {
		// Exp 35 lies between the thresholds 30 and 60, so the level is 3. The level bar is 128
		// times 5/30 wide, being 5 into the 30-point step. levelSp shows tile 2, level 3 counted
		// from 0.
		start(800, 500, 35);
		idle(100);
		assertEquals("3", children(CONTROL, ChangeableText.class).get(0).getText());
		assertEquals(128 * 5 / 30f, ((Sprite) field("pg_lv")).getWidth(), 0.01);
		assertEquals(64, ((Sprite) field("pg_laser")).getWidth(), 0.01);
		assertEquals(2, ((AnimatedSprite) field("levelSp")).getCurrentTileIndex());
	}
}
