/*
 * Settings screen that edits static configuration shared with the running wallpaper in GameConfig,
 * EffectSpawner and LiveWallpaperService, then asks the live instance to rebuild. onCreate finds
 * the views, loads the banner and interstitial ads and attaches every listener. Only after that
 * does it set the controls from the current static values, so those changes pass back through the
 * listeners. The color buttons open ColorPickerActivity, and onActivityResult converts the
 * returned int for EffectSpawner. Closing by the button, the back key or destruction reloads the
 * background and reruns setupScene when an instance exists.
 */
package com.telralio.peacock.livewallpaper.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class WallpaperSettings extends Activity{

	//GUI Items 	
	private AdView bannerAd;
	private InterstitialAd interstitialAd;
	Button backButton;

	Button fromColorButton;
	Button toColorButton;

	CheckBox spawnCheck;
	CheckBox effectsCheck;
	CheckBox scrollCheck;

	private RadioGroup backgroundGroup;
	private RadioGroup optionGroup;

    private SeekBar scaleSeekBar;
    private SeekBar countSeekBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting2);

	     backButton = (Button) this.findViewById(R.id.buttonback);

		backgroundGroup = (RadioGroup) this.findViewById(R.id.radioGroup1);
		optionGroup = (RadioGroup) this.findViewById(R.id.radioGroup2);

		spawnCheck = (CheckBox) this.findViewById(R.id.checkBox1);
		effectsCheck = (CheckBox) this.findViewById(R.id.checkBox2);
		scrollCheck = (CheckBox) this.findViewById(R.id.checkBox3);

		// banner ad
		bannerAd = (AdView) this.findViewById(R.id.adView3);

        scaleSeekBar = (SeekBar) this.findViewById(R.id.seekBar1);

        // Progress is half the scale in percent. The cast comes before the integer division, so
        // 1.2 gives 120 / 2 = 60, while 1.25 gives 62, which reads back as 1.24.
        scaleSeekBar.setProgress((int) (100 * EffectSpawner.effectScale)/2);

        countSeekBar = (SeekBar) this.findViewById(R.id.seekBar2);
        countSeekBar.setProgress(GameConfig.effectCount);
					
		fromColorButton = (Button) findViewById(R.id.buttonfrom);
	    toColorButton = (Button) findViewById(R.id.buttonto);
           
		// With useTestAds, requests carry GameConfig.testDeviceId. The interstitial below follows
		// the same rule and is shown later only if it has loaded.
		if (GameConfig.useTestAds == false) {
			bannerAd.loadAd(new AdRequest.Builder().build());
		} else {
			// Instantiate an AdRequest.Builder with testing enabled.
            bannerAd.loadAd(new AdRequest.Builder().addTestDevice(GameConfig.testDeviceId).build());
		}		

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		if (GameConfig.useTestAds == false) {
			interstitialAd.loadAd(new AdRequest.Builder().build());
		} else {
			interstitialAd.loadAd(new AdRequest.Builder().addTestDevice(GameConfig.testDeviceId).build());
		}

		//radios
		backgroundGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(
					RadioGroup group,
					int checkedId) {
				// An unmatched id leaves backgroundImage unchanged. The name is only applied when
				// the screen closes.
				if (checkedId == R.id.radio0) {
					LiveWallpaperService.backgroundImage = "h1.jpg";
				} else if (checkedId == R.id.radio1) {
					LiveWallpaperService.backgroundImage = "h2.jpg";
				} else if (checkedId == R.id.radio2) {
					LiveWallpaperService.backgroundImage = "h3.jpg";
				}else if (checkedId == R.id.radio3) {
					LiveWallpaperService.backgroundImage = "h4.jpg";
				} else if (checkedId == R.id.radio4) {
					LiveWallpaperService.backgroundImage = "h5.jpg";
				} else if (checkedId == R.id.radio5) {
					LiveWallpaperService.backgroundImage = "h6.jpg";
				} 
			}
		});
		
	     backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// With no running instance the click does nothing, not even finish().
				if (LiveWallpaperService.instance != null) {
					
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					}
				
					LiveWallpaperService.instance.backgroundLoader.loadBackground(LiveWallpaperService.backgroundImage);
					LiveWallpaperService.instance.effectSpawner.setupScene();
					
					finish();
				}
			}
			
		});
				
		optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(
					RadioGroup group,
					int checkedId) {
				if (checkedId == R.id.radio20) {
					LiveWallpaperService.touchMode = 0;
				} else if (checkedId == R.id.radio21) {
					LiveWallpaperService.touchMode = 1;
				} else if (checkedId == R.id.radio22) {
					LiveWallpaperService.touchMode = 2;
				}
			}
		});

        scaleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Starts from the progress set above, so releasing the thumb without moving it writes
            // the same scale back.
            int lastProgress = scaleSeekBar.getProgress();

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                lastProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Inverse of the setProgress mapping: progress 60 gives 120 / 100 = 1.2, and
                // progress 0 gives a scale of 0.
                float base = lastProgress * 2;
                base/= 100;
                EffectSpawner.effectScale = base;
                showToast(String.valueOf(EffectSpawner.effectScale));
            }
        });

        countSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            int lastProgress = countSeekBar.getProgress();

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                lastProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Progress 0 is stored as 1, so effectCount is never below 1 from this slider.
                if (lastProgress == 0) lastProgress = 1;
                GameConfig.effectCount = lastProgress;
                showToast(String.valueOf(GameConfig.effectCount));
            }
        });
		
		fromColorButton
		.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
								Intent intent = new Intent(WallpaperSettings.this, ColorPickerActivity.class);
								intent.putExtra("type", "0");
								startActivityForResult(intent, 0);
							// If the box was checked, unchecking it makes its listener set
							// effectsEnabled to true, so the picked color is used.
							effectsCheck.setChecked(false);
						}
		});
		
		toColorButton
		.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
								Intent intent = new Intent(WallpaperSettings.this, ColorPickerActivity.class);
								intent.putExtra("type", "1");
								startActivityForResult(intent, 1);
							effectsCheck.setChecked(false);
						}
		});
		
	     spawnCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			        @Override
			        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			        	if (isChecked) {
			        		GameConfig.fillStars = 1;
			        	} else {
			        		GameConfig.fillStars = 0;		        	
			        	}
			        }
			    });	 

        effectsCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A checked box means no effects, so the flag is the inverse of the box.
                if (isChecked) {
                    EffectSpawner.effectsEnabled = false;
                } else {
                   EffectSpawner.effectsEnabled = true;
                }
            }
        });

        scrollCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    GameConfig.scrollBackground = true;
                } else {
                    GameConfig.scrollBackground = false;
                }
            }
        });

	     
	     // Listeners are already attached, so any state change here calls them and writes back the
	     // value it came from. A fillStars other than 0 or 1, or a touchMode outside 0 to 2,
	     // leaves that control at its layout default.
	     if (GameConfig.fillStars == 1)
	     {
	    	 spawnCheck.setChecked(true);
	     }
	     else if (GameConfig.fillStars == 0)
	     {
	    	 spawnCheck.setChecked(false);
	     }

        //touch mode
        if (LiveWallpaperService.touchMode == 0)
        {
            optionGroup.check(R.id.radio20);
        }
        else if (LiveWallpaperService.touchMode == 1)
        {
            optionGroup.check(R.id.radio21);
        }
        else if (LiveWallpaperService.touchMode == 2)
        {
            optionGroup.check(R.id.radio22);
        }

        //animate
        if (GameConfig.scrollBackground)
        {
            scrollCheck.setChecked(true);
        } else {
            scrollCheck.setChecked(false);
        }

        //effects
        if (EffectSpawner.effectsEnabled)
        {
            effectsCheck.setChecked(false);
        } else {
            //no effects
            effectsCheck.setChecked(true);
        }

		// A name outside these six leaves no radio checked by code.
		if (LiveWallpaperService.backgroundImage.equals("h1.jpg")) {
			backgroundGroup.check(R.id.radio0);
		} else if (LiveWallpaperService.backgroundImage.equals("h2.jpg")) {
			backgroundGroup.check(R.id.radio1);
		} else if (LiveWallpaperService.backgroundImage.equals("h3.jpg")) {
			backgroundGroup.check(R.id.radio2);
		} else if (LiveWallpaperService.backgroundImage.equals("h4.jpg")) {
			backgroundGroup.check(R.id.radio3);
		} else if (LiveWallpaperService.backgroundImage.equals("h5.jpg")) {
			backgroundGroup.check(R.id.radio4);
		} else if (LiveWallpaperService.backgroundImage.equals("h6.jpg")) {
			backgroundGroup.check(R.id.radio5);
		}
	     
	     // The box still shows the current value but can't be changed.
	     if (GameConfig.scrollLocked) {
	    	 scrollCheck.setEnabled(false);
	     }
		
	}
	
	@Override
	public void onBackPressed() {
		if (LiveWallpaperService.instance != null) {

			// Runs before super.onBackPressed, so the rebuild is requested before the activity
			// finishes.
			LiveWallpaperService.instance.backgroundLoader.loadBackground(LiveWallpaperService.backgroundImage);
			LiveWallpaperService.instance.effectSpawner.setupScene();
		}	
		super.onBackPressed();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// onDestroy runs however the screen ends, so after the button or the back key these two
		// calls run here a second time.
		if (LiveWallpaperService.instance != null) {
		
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
			LiveWallpaperService.instance.backgroundLoader.loadBackground(LiveWallpaperService.backgroundImage);
			LiveWallpaperService.instance.effectSpawner.setupScene();
		}	
	}
	
	   @Override
	      public void onActivityResult(int requestCode, int resultCode, Intent data) {
	          super.onActivityResult(requestCode, resultCode, data);
	          // The requestCode matches both the type sent and the extra key read back. With
	          // RESULT_OK, data must be non-null. parseInt throws NumberFormatException on missing
	          // or non-numeric text, but accepts a negative ARGB value such as -65536.
	          switch (requestCode) {
	          case 0:
	       		   if (resultCode == Activity.RESULT_OK) {
	         		     String value = data.getStringExtra("0");
	         		     int color0 = Integer.parseInt(value);
	         		     fromColorButton.setBackgroundColor(color0);
	         		     EffectSpawner.fromColor = toEngineColor(color0);       
	    		    	 Log.w("color from " , color0 + "");
	         		   }
	         		   break;
	          case 1:
	        		   if (resultCode == Activity.RESULT_OK) {
	          		     String value = data.getStringExtra("1");
	          		     int color1 = Integer.parseInt(value);
	    		    	 Log.w("color to " , color1 + "");
	          		     toColorButton.setBackgroundColor(color1);
	          		     EffectSpawner.toColor = toEngineColor(color1);
	          		   }
	          		   break;	          		   
	          }     
	      }
	   
	    /**
	     * Keeps the red, green and blue channels in 0 to 255 and drops alpha, so -65536 gives 255,
	     * 0, 0.
	     */
	    org.andengine.f.d.a toEngineColor(int color)
		{
			int r, g, b;
			 
			r = Color.red(color); 
			g = Color.green(color);
			b = Color.blue(color);
	
			Log.w("color r " , r + "");
			Log.w("color g " , g + "");
			Log.w("color b " , b + "");

			return new org.andengine.f.d.a(r, g, b);
		}    
	    
		/**
		 * Echoes the new slider values.
		 */
		public void showToast(String msg){
			Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();

	
		}
}
