/*
 * Prints the launcher's three button labels, then starts the wallpaper through
 * LiveWallpaperServiceTest's helpers, lets three seconds pass and prints the screen size with a
 * count of the scene's children per class name. It asserts nothing, so it passes whatever the
 * output. Static settings are not reset here, so it runs with their starting values or whatever an
 * earlier test in the same run left.
 */
package com.telralio.peacock.livewallpaper.free;

import android.widget.Button;

import java.util.Map;
import java.util.TreeMap;

import org.andengine.c.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays Android's part under Robolectric, opening the launcher and running the
 * wallpaper for a few seconds, and prints what came up. Not part of the test run:
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("Launcher: " + ((Button) launcher.findViewById(R.id.button1)).getText() + " | "
				+ ((Button) launcher.findViewById(R.id.button2)).getText() + " | "
				+ ((Button) launcher.findViewById(R.id.button3)).getText());

		// Reuses the test helpers so the service and engine come up exactly as in the wallpaper
		// tests.
		LiveWallpaperService service = LiveWallpaperServiceTest.startWallpaper();
		LiveWallpaperServiceTest.run(3);

		// A TreeMap prints the class names in sorted order.
		Map<String, Integer> children = new TreeMap<String, Integer>();
		for (a_2 child : service.scene.children) {
			// merge adds one per child, so four emitters end up as a count of 4 under their class
			// name.
			children.merge(child.getClass().getName(), 1, Integer::sum);
		}
		System.out.println("Wallpaper " + LiveWallpaperService.screenWidth + "x" + LiveWallpaperService.screenHeight
				+ " after 3 s, scene children: " + children);
	}
}
