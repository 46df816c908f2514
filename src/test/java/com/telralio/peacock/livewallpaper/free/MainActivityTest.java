/*
 * Checks the launcher screen under Robolectric: its background bitmap and what each of its three
 * buttons starts. setUp builds a fresh launcher per test. The rate test registers a browser for
 * the web store link and has Robolectric refuse intents nothing handles, so the launcher's
 * store-app intent fails and its web fallback is what gets started.
 */
package com.telralio.peacock.livewallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	MainActivity launcher;

	@Before
	public void setUp() {
		// setup() runs create, start and resume, so views and click listeners are in place.
		launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void opensWithTheWallpaperBackground() {
		BitmapDrawable background = (BitmapDrawable) launcher.findViewById(R.id.layout_goc).getBackground();
		// The layout's background is a bitmap 1280 pixels wide.
		assertEquals(1280, background.getBitmap().getWidth());
	}

	@Test
	public void setWallpaperOpensTheChooserNamingTheService() {
		launcher.findViewById(R.id.button1).performClick();

		Intent chooser = shadowOf(launcher).getNextStartedActivity();
		// button1 starts the live wallpaper chooser; the service's component travels in an extra
		// named by the same action constant.
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, chooser.getAction());
		assertEquals(new ComponentName(launcher, LiveWallpaperService.class),
				chooser.getParcelableExtra(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
		// It also shows a toast built from the app name.
		assertEquals("Choose " + launcher.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rateFallsBackToTheWebStoreWithoutAStoreApp() {
		Application app = RuntimeEnvironment.getApplication();
		// The web link is built from the package name, so it matches what the launcher builds.
		String web = "http://play.google.com/store/apps/details?id=" + app.getPackageName();
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// Only this exact web intent resolves, to a made-up browser activity.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
		// With checkActivities on, starting an intent that no activity resolves throws, which is
		// what sends the launcher to its web fallback.
		shadowOf(app).checkActivities(true);

		launcher.findViewById(R.id.button2).performClick();

		assertEquals(web, shadowOf(launcher).getNextStartedActivity().getDataString());
	}

	@Test
	public void moreOpensTheMoreAppsScreen() {
		launcher.findViewById(R.id.button3).performClick();

		// button3 starts showmore.
		assertEquals(showmore.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
	}
}
