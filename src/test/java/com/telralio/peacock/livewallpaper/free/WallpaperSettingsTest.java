/*
 * Drives the wallpaper settings screen under Robolectric and checks how each control reads and
 * writes the static settings. open builds a fresh screen that shows the current values, and
 * release and lift stand in for a finger on a bar, since the bars act on release. Some tests start
 * the wallpaper first to check that leaving the screen reaches the running scene, reload the
 * background, or change the emitters. Static settings are put back before each test.
 */
package com.telralio.peacock.livewallpaper.free;

import static com.telralio.peacock.livewallpaper.free.LiveWallpaperServiceTest.children;
import static com.telralio.peacock.livewallpaper.free.LiveWallpaperServiceTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSettingsTest {

	/**
	 * Kept so a test can take the same screen through pause, stop and destroy.
	 */
	ActivityController<WallpaperSettings> controller;
	WallpaperSettings settings;

	@Before
	public void setUp() {
		LiveWallpaperServiceTest.resetSettings();
	}

	void open() {
		// Each call replaces both controller and settings with a new screen.
		controller = Robolectric.buildActivity(WallpaperSettings.class).setup();
		settings = controller.get();
	}

	boolean checked(int box) {
		return ((CheckBox) settings.findViewById(box)).isChecked();
	}

	/** Moves a bar to the progress and lifts the finger. */
	void release(int bar, int progress) {
		((SeekBar) settings.findViewById(bar)).setProgress(progress);
		// setProgress alone does not end a drag; onStopTrackingTouch is what the screen acts on.
		lift(bar);
	}

	/** Lifts the finger from a bar without moving it. */
	void lift(int bar) {
		SeekBar seekBar = (SeekBar) settings.findViewById(bar);
		// The listener comes from the bar's shadow, since Robolectric sends no real touches.
		shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
	}

	@Test
	public void showsTheCurrentValues() {
		LiveWallpaperService.touchMode = 2;
		LiveWallpaperService.backgroundImage = "h5.jpg";
		GameConfig.fillStars = 0;
		GameConfig.effectCount = 7;
		GameConfig.scrollLocked = true;
		EffectSpawner.effectsEnabled = false;
		open();

		// touchMode 2 shows as radio22, and image h5.jpg as radio4.
		assertEquals(R.id.radio22, ((RadioGroup) settings.findViewById(R.id.radioGroup2)).getCheckedRadioButtonId());
		assertEquals(R.id.radio4, ((RadioGroup) settings.findViewById(R.id.radioGroup1)).getCheckedRadioButtonId());
		// fillStars 0 leaves box 1 clear, while effects turned off show as box 2 checked.
		assertFalse(checked(R.id.checkBox1));
		assertTrue(checked(R.id.checkBox2));
		assertTrue(checked(R.id.checkBox3));
		// A locked scroll leaves box 3 checked and disabled.
		assertFalse(settings.findViewById(R.id.checkBox3).isEnabled());
		// Scale 1.2 shows as progress 60, that is 50 per unit; the count shows as its own value,
		// 7.
		assertEquals(60, ((SeekBar) settings.findViewById(R.id.seekBar1)).getProgress());
		assertEquals(7, ((SeekBar) settings.findViewById(R.id.seekBar2)).getProgress());
	}

	@Test
	public void backgroundRadiosChooseTheImage() {
		open();
		RadioGroup backgrounds = (RadioGroup) settings.findViewById(R.id.radioGroup1);
		int[] radios = { R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4, R.id.radio5 };
		// Checked from last to first so every check is a change; RadioGroup.check on the
		// already-checked id fires no listener.
		for (int i = radios.length - 1; i >= 0; i--) {
			backgrounds.check(radios[i]);
			// radio i picks h(i + 1).jpg, so radio2 gives h3.jpg.
			assertEquals("h" + (i + 1) + ".jpg", LiveWallpaperService.backgroundImage);
		}
	}

	@Test
	public void touchModeRadiosChooseTheMode() {
		open();
		RadioGroup modes = (RadioGroup) settings.findViewById(R.id.radioGroup2);
		int[] modeRadios = { R.id.radio20, R.id.radio21, R.id.radio22 };
		// The order 0, 2, 1 makes each check differ from the mode before, the first from the reset
		// value 1.
		for (int mode : new int[] { 0, 2, 1 }) {
			modes.check(modeRadios[mode]);
			assertEquals(mode, LiveWallpaperService.touchMode);
		}
	}

	@Test
	public void scaleBarSetsTheEffectScaleOnRelease() {
		open();
		lift(R.id.seekBar1);
		// Releasing without moving keeps 1.2.
		assertEquals(1.2f, EffectSpawner.effectScale, 0);
		release(R.id.seekBar1, 75);
		// Progress 75 gives 75 / 50 = 1.5, and the new scale is shown as a toast.
		assertEquals(1.5f, EffectSpawner.effectScale, 0);
		assertEquals("1.5", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void countBarSetsHowManyParticlesEachEmitterKeeps() {
		LiveWallpaperService service = LiveWallpaperServiceTest.startWallpaper();
		open();
		lift(R.id.seekBar2);
		assertEquals(20, GameConfig.effectCount);
		release(R.id.seekBar2, 0);
		// Progress 0 gives a count of 1, not 0.
		assertEquals(1, GameConfig.effectCount);
		release(R.id.seekBar2, 3);
		assertEquals(3, GameConfig.effectCount);
		assertEquals("3", ShadowToast.getTextOfLatestToast());

		// Back while the wallpaper runs; five seconds later there are eight emitters and the last
		// one holds three particles, the new count.
		settings.findViewById(R.id.buttonback).performClick();
		run(5);
		List<org.andengine.c.b.a_2> emitters = children(service.scene, org.andengine.c.b.a_2.class);
		assertEquals(8, emitters.size());
		assertEquals(3, emitters.get(7).children.size());
	}

	@Test
	public void boxesSetFillStarsEffectsAndScroll() {
		open();
		// Each click flips its box: box 1 turns fillStars to 0, box 2 turns effects off and box 3
		// turns background scrolling off.
		settings.findViewById(R.id.checkBox1).performClick();
		settings.findViewById(R.id.checkBox2).performClick();
		settings.findViewById(R.id.checkBox3).performClick();
		assertEquals(0, GameConfig.fillStars);
		assertFalse(EffectSpawner.effectsEnabled);
		assertFalse(GameConfig.scrollBackground);
		settings.findViewById(R.id.checkBox1).performClick();
		// A second click on box 1 turns fillStars back to 1.
		assertEquals(1, GameConfig.fillStars);
	}

	@Test
	public void colourButtonsPickTheEffectColours() {
		// Effects start off so the test can see the colour button turn them on.
		EffectSpawner.effectsEnabled = false;
		open();
		int[] buttons = { R.id.buttonfrom, R.id.buttonto };
		for (int request = 0; request < 2; request++) {
			settings.findViewById(buttons[request]).performClick();
			ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
			assertEquals(ColorPickerActivity.class.getName(), started.intent.getComponent().getClassName());
			// The picker's type is the button's request number as a string, "0" for from and "1"
			// for to.
			assertEquals("" + request, started.intent.getStringExtra("type"));
			assertTrue(EffectSpawner.effectsEnabled);

			// The blue part differs per request, 153 or 154, so the two colours cannot be mixed
			// up.
			int colour = Color.rgb(51, 102, 153 + request);
			// The result carries the colour's int as a string under an extra named by the request
			// number, as the picker returns it.
			shadowOf(settings).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("" + request, "" + colour));
			assertEquals(colour, ((ColorDrawable) settings.findViewById(buttons[request]).getBackground()).getColor());
			org.andengine.f.d.a engineColour = request == 0 ? EffectSpawner.fromColor : EffectSpawner.toColor;
			// The engine colour keeps the 0 to 255 scale, so blue stays 153 or 154.
			assertEquals(153 + request, engineColour.blue, 0);
		}
	}

	@Test
	public void leavingReloadsTheChosenBackgroundWhileTheWallpaperRuns() {
		open();
		settings.findViewById(R.id.buttonback).performClick();
		// With no wallpaper running, back does not finish the screen.
		assertFalse(settings.isFinishing());

		LiveWallpaperService service = LiveWallpaperServiceTest.startWallpaper();
		final List<String> loaded = new ArrayList<String>();
		// Replaces the service's loader with one that records each image name before loading it.
		service.backgroundLoader = new WallpaperBackground(service) {
			@Override
			public void loadBackground(String background) {
				loaded.add(background);
				super.loadBackground(background);
			}
		};
		open();
		((RadioGroup) settings.findViewById(R.id.radioGroup1)).check(R.id.radio2);
		settings.findViewById(R.id.buttonback).performClick();
		assertTrue(settings.isFinishing());
		// The running scene holds eight emitters once the screen is left.
		assertEquals(8, children(service.scene, org.andengine.c.b.a_2.class).size());
		controller.pause().stop().destroy();
		open();
		settings.onBackPressed();
		// The back button, the teardown of that screen and the back press on a new one load the
		// chosen image once each, three loads in all.
		assertEquals(List.of("h3.jpg", "h3.jpg", "h3.jpg"), loaded);
	}
}
