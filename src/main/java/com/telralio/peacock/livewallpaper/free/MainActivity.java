/*
 * Launcher screen. It starts the StartApp SDK, paints its layout with gfx/h1.jpg and shows
 * StartApp splash and slider ads, an AdMob banner and an interstitial. Its three buttons open the
 * live wallpaper chooser, the store page for rating, and the showmore screen. The interstitial
 * lives in a static field that the static helpers loadInterstitial and showInterstitialAd share.
 * onCreate must assign that field before either helper runs, because neither checks for null.
 * onResume shows the interstitial when it is ready and otherwise requests another one.
 */
package com.telralio.peacock.livewallpaper.free;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.splash.SplashConfig;

import java.io.IOException;
import java.io.InputStream;

public class MainActivity extends Activity {

	/**
	 * Static so the static helpers can reach it; each onCreate replaces it with a new ad bound to
	 * the newest activity.
	 */
	private static InterstitialAd interstitialAd;
	public static String pendingMessage = "";
	public static boolean adShown = false;
	
	private Button wallpaperButton, rateButton, moreButton;
	private AdView bannerAd;
	
	/** Called when the activity is first created. */
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, getResources().getString(R.string.start_app_dev_id), getResources().getString(R.string.start_app_app_id),  true); 
		
		setContentView(R.layout.activity_main);
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.layout_goc);
		try {
			// The same image the wallpaper service loads as its background, so the screen matches
			// the wallpaper.
			InputStream stream = getAssets().open("gfx/h1.jpg");
			layout.setBackgroundDrawable(Drawable.createFromStream(stream, null));
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		StartAppAd.showSplash(this, savedInstanceState, new SplashConfig()
			.setTheme(SplashConfig.Theme.SKY)
			.setLogo(R.drawable.icon)
			.setAppName(getResources().getString(R.string.app_name))
			);
		StartAppAd.showSlider(this); // 3rd party slider ad
		
		rateButton = (Button) findViewById(R.id.button2);
		moreButton = (Button) findViewById(R.id.button3);

		// advertising banner
		bannerAd = (AdView) this.findViewById(R.id.adView);
		
		// advertising interstitial full screen
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		
		if(GameConfig.useTestAds == false)
		{
			interstitialAd.loadAd(new AdRequest.Builder().build());
		}
		else
		{
			interstitialAd.loadAd(new AdRequest.Builder().addTestDevice(GameConfig.testDeviceId).build());
		}

		// show the interstitial
		interstitialAd.show();
		
		if(GameConfig.useTestAds == false)
		{
			bannerAd.loadAd(new AdRequest.Builder().build());
		}
		else
		{
			bannerAd.loadAd(new AdRequest.Builder().addTestDevice(GameConfig.testDeviceId).build());
		}

		
		wallpaperButton = (Button) findViewById(R.id.button1);
		
		wallpaperButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// The ComponentName names LiveWallpaperService, and the toast tells the user which
				// entry to pick in the chooser.
				Intent intent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                intent.putExtra(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
                        new ComponentName(MainActivity.this, LiveWallpaperService.class));
                startActivity(intent);
                
                Toast.makeText(MainActivity.this, "Choose " + getResources().getString(R.string.app_name), Toast.LENGTH_SHORT).show();
                interstitialAd.show();
			}
		});
		

		rateButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				
				// Show rating screen
				String marketUri = "market://details?id=" + getPackageName();
				String webUri = "http://play.google.com/store/apps/details?id=" + getPackageName();
				try
				{
				    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUri)));
				}
				catch (ActivityNotFoundException e)
				{
				    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUri)));
				}
			}
		});
		
		moreButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// Open the show-more screen
				final Intent intent = new Intent(MainActivity.this, showmore.class);
				MainActivity.this.startActivity(intent);
			}
		});
		
	}

	@Override
	public void onResume()
	{
		// onResume also runs right after onCreate, so on first launch the interstitial is tried
		// both there and here.
		super.onResume();
			
		bannerAd.resume();
		
		// Show the ad (if available)
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			
			interstitialAd.show();
		} else { // Show the next ad
			// After a fresh load request, showInterstitialAd checks isLoaded again. It shows the
			// ad only if it is ready by then, and otherwise requests yet another load.
			loadInterstitial();
			showInterstitialAd();
		}
	}
	
	@Override
	public void onPause()
	{
		// The banner is paused before super.onPause and destroyed before super.onDestroy, in step
		// with the activity's lifecycle.
		bannerAd.pause();
		
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		bannerAd.destroy();
		super.onDestroy();
	}
	
	/**
	 * Same test-device choice as in onCreate. It throws NullPointerException if called before any
	 * onCreate has assigned interstitialAd.
	 */
	public static void loadInterstitial()
	{
		if(GameConfig.useTestAds == false)
		{
			interstitialAd.loadAd(new AdRequest.Builder().build());
		}
		else
		{
			interstitialAd.loadAd(new AdRequest.Builder().addTestDevice(GameConfig.testDeviceId).build());
		}
	}

	/**
	 * Shows the ad when ready; otherwise it only starts a load, so a later call can show it.
	 */
	public static void showInterstitialAd()
	{
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else { // Show the next ad
			loadInterstitial();
		}
	}
}
