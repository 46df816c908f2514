// Stand-in for the StartApp ad SDK (not rebuilt, no network): splash, slider and interstitial ads that show nothing.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.splash.SplashConfig;

/**
 * Every method is empty; the real SDK shows ads.
 */
public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
	}

	public static void showSlider(Activity activity) {
	}

	public void loadAd() {
	}

	public void showAd() {
	}
}
