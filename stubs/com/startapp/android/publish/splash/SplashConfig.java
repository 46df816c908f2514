// Stand-in for the StartApp ad SDK (not rebuilt, no network): splash settings.
package com.startapp.android.publish.splash;

/**
 * Setters ignore their values, which the real config keeps.
 */
public class SplashConfig {

	public enum Theme {
		SKY
	}

	public SplashConfig setTheme(Theme theme) {
		return this;
	}

	public SplashConfig setLogo(int resourceId) {
		return this;
	}

	public SplashConfig setAppName(String appName) {
		return this;
	}
}
