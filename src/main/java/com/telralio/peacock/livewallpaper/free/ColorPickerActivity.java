/*
 * Shows a color picker that starts from the saved "color_3" preference, alongside a banner ad and
 * an interstitial ad, and hands the chosen color back to the calling activity. The caller names
 * the result key through the "type" extra. OK sends the color back under that key and may show the
 * interstitial first. Cancel closes the screen without a result. Both ads request test ads for
 * GameConfig.testDeviceId when GameConfig.useTestAds is set.
 */
package com.telralio.peacock.livewallpaper.free;

import afzkl.development.colorpickerview.view.ColorPickerView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ColorPickerActivity extends Activity implements ColorPickerView.OnColorChangedListener, View.OnClickListener{

	private ColorPickerView colorPicker;
	private Button okButton, cancelButton;
	
	private AdView adView;	
	private InterstitialAd interstitialAd;
	String resultKey;
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Requests 8 bits per color channel for the window before the layout is inflated.
		getWindow().setFormat(PixelFormat.RGBA_8888);
		setContentView(R.layout.activity_color_picker);
		
		adView = (AdView) this.findViewById(R.id.adView2);
		if(GameConfig.useTestAds == false)
		{
			adView.loadAd(new AdRequest.Builder().build());
		}
		else
		{
			adView.loadAd(new AdRequest.Builder().addTestDevice(GameConfig.testDeviceId).build());
		}

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		if (GameConfig.useTestAds == false)
		{
	        interstitialAd.loadAd(new AdRequest.Builder().build());
		}
		else
		{
	        interstitialAd.loadAd(new AdRequest.Builder().addTestDevice(GameConfig.testDeviceId).build());
		}


		
		setupColorPicker();
		
		// Read once here and used only by onClick; it decides which extra name the caller finds
		// the color under.
		resultKey = getIntent().getStringExtra("type");
	}
	
	private void setupColorPicker()
	{
		// The picker always starts from "color_3", whatever key the caller passed, and from
		// Color.BLACK when nothing is stored.
		int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_3", Color.BLACK);
		
		colorPicker = (ColorPickerView) findViewById(R.id.color_picker_view);
        okButton = (Button) findViewById(R.id.okButton);
        cancelButton = (Button) findViewById(R.id.cancelButton);
        
        colorPicker.setOnColorChangedListener(this);
        colorPicker.setColor(color, true);
        
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
	}
	
	/**
	 * Live changes are ignored; only the OK button reads the color, through
	 * colorPicker.getColor().
	 */
	@Override
	public void onColorChanged(int color)
	{
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.okButton:
				// The interstitial is shown only when it has already loaded, and the result is set
				// and the activity finished either way.
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
				
				Intent resultIntent = new Intent();
				// The packed ARGB int is sent as a signed decimal string, so opaque red 0xFFFF0000
				// arrives as "-65536" and must be parsed back with Integer.parseInt.
				resultIntent.putExtra(resultKey, ""+colorPicker.getColor());
				
				setResult(Activity.RESULT_OK, resultIntent);
				
				finish();
				break;
			case R.id.cancelButton:
				
				// No setResult call here, so the caller receives RESULT_CANCELED with no data.
				finish();
				break;
		}
	}
	
}
