/*
 * Holds app-wide settings in mutable static fields, so a write from any screen or service is seen
 * by every later reader, plus one shared Random behind randomInt.
 */
package com.telralio.peacock.livewallpaper.free;

import java.util.Random;

/**
 * Settings shared by the wallpaper, its settings screen and the ad requests.
 */
public class GameConfig {

	// set by LiveWallpaperService from the display size
	public static boolean portrait = false;
	public static boolean landscape = false;

	// when on, every ad request carries testDeviceId
	public static boolean useTestAds = false;
	public static String testDeviceId = "TEST_DEVICE_ID";

	// the most particles each emitter keeps alive (the settings' count bar)
	public static int effectCount = 20;
	public static int fillStars = 1; // 1 on, 0 off
	public static boolean scrollBackground = true;
	public static boolean scrollLocked = false;

	private static final Random random = new Random();

	/**
	 * A random whole number from min to max, both included.
	 */
	public static int randomInt(int min, int max) {
		// nextInt(max - min + 1) yields 0 to max - min, so randomInt(2, 4) draws 0, 1 or 2 and
		// returns 2, 3 or 4; a max below min makes the bound zero or negative and nextInt throws.
		return min + random.nextInt(max - min + 1);
	}
}
