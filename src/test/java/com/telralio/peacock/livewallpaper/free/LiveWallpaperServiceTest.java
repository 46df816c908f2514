/*
 * Runs the live wallpaper under Robolectric and checks what its scene holds as time passes.
 * startWallpaper brings up the service and its engine and keeps the engine in a static field so
 * tests can send touches. run advances time by idling the main looper, and children counts a
 * scene's direct children of one exact class. The settings live in static fields, so resetSettings
 * runs before each test here and in WallpaperSettingsTest, which reuses these helpers along with
 * Start.
 */
package com.telralio.peacock.livewallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.andengine.c.a_2;
import org.andengine.c.e.d;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperServiceTest {

	/** Puts back the settings that tests change (they live in static fields). */
	static void resetSettings() {
		// Clears the static service reference so a test does not see the one an earlier test
		// started.
		LiveWallpaperService.instance = null;
		LiveWallpaperService.backgroundImage = "h1.jpg";
		LiveWallpaperService.touchMode = 1;
		GameConfig.effectCount = 20;
		GameConfig.fillStars = 1;
		GameConfig.scrollBackground = true;
		GameConfig.scrollLocked = false;
		EffectSpawner.effectScale = 1.2f;
		EffectSpawner.effectsEnabled = true;
	}

	/** Starts the wallpaper as Android does: service, engine, visible. */
	static LiveWallpaperService startWallpaper() {
		LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		// Kept in the static engine field, so a second call replaces the engine that touch tests
		// reach.
		engine = service.onCreateEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.onVisibilityChanged(true);
		return service;
	}

	static WallpaperService.Engine engine;

	static void run(float seconds) {
		// Runs whatever the main looper has due within that span, so run(0.05f) advances 50 ms.
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	static <T> List<T> children(a_2 parent, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (a_2 child : parent.children) {
			// An exact class match, so subclasses are not counted, and only direct children of the
			// parent are searched.
			if (child.getClass() == type) {
				found.add(type.cast(child));
			}
		}
		return found;
	}

	@Before
	public void setUp() {
		resetSettings();
	}

	@Test
	public void startShowsBackgroundEmittersBurstsAndHomingSprites() {
		LiveWallpaperService service = startWallpaper();
		int width = LiveWallpaperService.screenWidth;

		List<d> sprites = children(service.scene, d.class);
		// The first sprite is as tall as the screen; with 1 + 10 + 10 sprites and five children of
		// the other entity class.
		assertEquals(LiveWallpaperService.screenHeight, sprites.get(0).C(), 0);
		assertEquals(1 + 10 + 10, sprites.size());
		assertEquals(5, children(service.scene, org.andengine.c.e.a_2.class).size());

		// After one second four emitters exist, each with a first particle at y 0 and x = width *
		// 0.2 * (i + 1), so a 480-wide screen puts them at 96, 192, 288 and 384.
		run(1);
		List<org.andengine.c.b.a_2> emitters = children(service.scene, org.andengine.c.b.a_2.class);
		assertEquals(4, emitters.size());
		for (int i = 0; i < 4; i++) {
			a_2 particle = emitters.get(i).children.get(0);
			assertEquals((int) (width * .2 * (i + 1)), (int) particle.g());
			assertEquals(0, (int) particle.h());
		}
		// the trail of the initial bursts spins for 2 s and is then disposed
		run(2.5f);
		// After 3.5 s in all, ten of the starting sprites are gone, leaving the background and ten
		// others.
		assertEquals(1 + 10, children(service.scene, d.class).size());
	}

	@Test
	public void dragSpawnsWhatTheTouchModeSpawnsUntilItsTimeIsUp() {
		// Star fill is turned off before the wallpaper starts, so it is off for the whole test.
		GameConfig.fillStars = 0;
		LiveWallpaperService service = startWallpaper();
		run(3);
		// Three seconds in, the count is the baseline each touch mode is compared with.
		int before = children(service.scene, d.class).size();

		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 200, 0));
		// A down and up with no move adds nothing; spawning needs ACTION_MOVE.
		assertEquals(before, children(service.scene, d.class).size());

		// Per mode, how many sprites one move adds and the width of the newest: mode 0 adds 3 at
		// 100 wide, mode 1 one at 100 and mode 2 one at 40.
		int[] spawned = { 3, 1, 1 };
		float[] width = { 100, 100, 40 };
		for (int mode = 0; mode < 3; mode++) {
			LiveWallpaperService.touchMode = mode;
			engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 200, 0));
			List<d> sprites = children(service.scene, d.class);
			assertEquals(before + spawned[mode], sprites.size());
			assertEquals(width[mode], sprites.get(sprites.size() - 1).B(), 0);
			// Six seconds later the mode's sprites are gone, so each mode starts again from the
			// baseline.
			run(6);
			assertEquals(before, children(service.scene, d.class).size());
		}
	}

	@Test
	public void backgroundPansBackAndForthOrFillsTheScreen() {
		LiveWallpaperService service = startWallpaper();
		d background = service.backgroundLoader.backgroundSprite;
		// The background keeps the image's 1280 by 800 shape at screen height, so an 800-high
		// screen gives a sprite 1280 wide.
		assertEquals(LiveWallpaperService.screenHeight * 1280f / 800, background.B(), 0.01);
		run(1);
		// After one second it has moved about 20 px left, within 1 px either way.
		assertEquals(-20, background.g(), 1);
		float leftmost = 0;
		boolean turnedBack = false;
		// 600 steps of 0.05 s cover 30 s, tracking the smallest x reached and whether x ever
		// grows, that is, turns back.
		for (int step = 0; step < 600; step++) {
			float x = background.g();
			run(0.05f);
			leftmost = Math.min(leftmost, background.g());
			turnedBack |= background.g() > x;
		}
		assertTrue(turnedBack);
		assertEquals(-service.backgroundLoader.scrollRange, leftmost, 2);

		GameConfig.scrollBackground = false;
		// Loading a new image with scrolling off takes the old sprite out of the scene and puts a
		// new one in backgroundSprite.
		service.backgroundLoader.loadBackground("h2.jpg");
		assertFalse(service.scene.children.contains(background));
		background = service.backgroundLoader.backgroundSprite;
		run(1);
		// Without scrolling the sprite sits at x 0 and is stretched to the screen size, so its
		// width is no longer backgroundTexture.b().
		assertEquals(0, background.g(), 0);
		assertEquals(LiveWallpaperService.screenWidth, background.B(), 0);
		assertEquals(LiveWallpaperService.screenHeight, background.C(), 0);
		assertFalse(background.B() == service.backgroundTexture.b());
	}
}
