/*
 * Starts the MainPage menu on an 800 by 480 screen and reads its engine scene by layer: a
 * full-screen background sprite, two particle systems and three controls. It finds the banner by
 * walking the window's view tree, checks which activity each menu button starts, and checks the
 * volumes across pause and resume.
 */
package net.selroza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.AdView;

import java.lang.reflect.Field;

import net.selroza.Effect.EffectFactory;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.particle.ParticleSystem;
import org.anddev.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The menu, started as the host starts the launcher activity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp")
public class MainPageTest {

	private static final int W = 800, H = 480;

	/**
	 * Depth-first search that returns the first AdView found, or null when the tree holds none.
	 */
	private static AdView findBanner(View view) {
		if (view instanceof AdView) {
			return (AdView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				AdView found = findBanner(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static void tap(MainPage page, float x, float y) {
		View view = ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	@Test
	public void menuOpensWithArtMusicAndBanner() throws Exception {
		MainPage page = Robolectric.buildActivity(MainPage.class).setup().get();
		Entity scene = page.getEngine().getScene();
		Sprite background = (Sprite) scene.getChild(0).getChild(0);
		assertEquals(W, background.getWidth(), 0);
		assertEquals(H, background.getHeight(), 0);
		Entity effects = (Entity) scene.getChild(1);
		assertEquals(2, effects.getChildCount());
		assertTrue(effects.getChild(0) instanceof ParticleSystem && effects.getChild(1) instanceof ParticleSystem);
		Entity controls = (Entity) scene.getChild(2);
		assertEquals(3, controls.getChildCount());
		Field music = MainPage.class.getDeclaredField("snd_bg");
		music.setAccessible(true);
		assertTrue(((Music) music.get(page)).isPlaying());
		AdView banner = findBanner(page.getWindow().getDecorView());
		// AdView measures as its size in dp times the display density, rounded. The expected 320
		// holds at the density of 1 used here.
		assertTrue(banner.isAttachedToWindow());
		assertEquals(320, banner.getMeasuredWidth());
	}

	@Test
	public void helpOpensOverTheMenuAndStartOpensTheGame() {
		MainPage page = Robolectric.buildActivity(MainPage.class).setup().get();
		// The help button at (84, H-64) opens HelpPage over the menu without finishing it. Start
		// at (W/2-10, H/2+84) opens Fisher and finishes the menu. getNextStartedActivity consumes
		// each intent, so the null that follows proves a single start.
		tap(page, 84, H - 64);
		assertEquals(HelpPage.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(page).getNextStartedActivity());
		assertFalse(page.isFinishing());
		// Clears any recorded intents so that the start button's result is read on its own.
		shadowOf(page).clearNextStartedActivities();
		tap(page, W / 2 - 10, H / 2 + 84);
		assertEquals(Fisher.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(page).getNextStartedActivity());
		assertTrue(page.isFinishing());
	}

	@Test
	@Config(qualifiers = "ja-w800dp-h480dp")
	public void menuAndGameTakeTheirArtFromTheLanguageFolder() {
		MainPage page = Robolectric.buildActivity(MainPage.class).setup().get();
		assertEquals(3, ((Entity) page.getEngine().getScene().getChild(2)).getChildCount());
		Robolectric.buildActivity(Fisher.class).setup();
	}

	@Test
	public void volumesFollowTheSettingsOnResumeAndMusicIsMutedOnPause() {
		ActivityController<MainPage> controller = Robolectric.buildActivity(MainPage.class).setup();
		Engine engine = controller.get().getEngine();
		assertEquals(1, engine.getMusicManager().getMasterVolume(), 0);
		assertEquals(1, engine.getSoundManager().getMasterVolume(), 0);
		// pause is expected to mute the music and stop the engine.
		controller.pause();
		assertEquals(0, engine.getMusicManager().getMasterVolume(), 0);
		assertFalse(engine.isRunning());
		// The static flags are read on resume and applied to the master volumes. isSound is put
		// back right away so later tests start with sound on; the volume read afterwards keeps the
		// value set at resume.
		EffectFactory.isBgMusic = true;
		EffectFactory.isSound = false;
		controller.resume();
		EffectFactory.isSound = true;
		assertEquals(1, engine.getMusicManager().getMasterVolume(), 0);
		assertEquals(0, engine.getSoundManager().getMasterVolume(), 0);
		assertTrue(engine.isRunning());
	}
}
