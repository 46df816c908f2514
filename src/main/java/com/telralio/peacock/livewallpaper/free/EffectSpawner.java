/*
 * Builds the wallpaper's moving objects on the shared LiveWallpaperService. setupScene places four
 * particle emitters, optionally the roaming emitters, and ten random bursts. spawnSprites and
 * spawnBubbles fill the service's particle arrays with new d objects and give each one to
 * addSpinEffect or addPulseEffect. The spin chain ends by queueing its object through detachSprite
 * to disposeSprite. The static effect settings are written by the settings screen and read only
 * when an effect is built, so a change reaches newly spawned objects only.
 */
package com.telralio.peacock.livewallpaper.free;

import org.andengine.c.a.e;
import org.andengine.c.a.f;
import org.andengine.c.a.g;
import org.andengine.c.a.h;
import org.andengine.c.a.i;
import org.andengine.c.a.j;
import org.andengine.c.a.k;
import org.andengine.c.a.l;
import org.andengine.c.a_2;
import org.andengine.c.b_2;
import org.andengine.c.e.d;

public class EffectSpawner  {
		
	LiveWallpaperService service = null;

	 public EffectSpawner(LiveWallpaperService service)
	 {
		 this.service = service; 
	 }

	/**
	 * Fills every slot of trailParticles, overwriting objects from earlier calls, so the array
	 * length sets how many objects one call makes. The -50 offsets turn the point (300, 400) into
	 * (250, 350).
	 */
	public void spawnSprites(float x, float y, boolean isBox) {
		for (int i = 0; i < service.trailParticles.length; i++) {

			service.trailParticles[i] = new d(x - 50, y - 50, service.starTexture, service.getVertexBufferObjectManager());
			service.scene.b(service.trailParticles[i]);
			addSpinEffect(service.trailParticles[i], y, isBox);
		}
	}
	
	public void spawnBubbles(float x, float y) {
		for (int i = 0; i < service.flashParticles.length; i++) {

			service.flashParticles[i] = new d(x - 50, y - 50, service.timTexture, service.getVertexBufferObjectManager());
			service.scene.b(service.flashParticles[i]);
			addPulseEffect(service.flashParticles[i], y);
		}
	}

    /**
     * Read each time addPulseEffect builds its k. The settings screen writes it as slider progress
     * times 2 / 100, so a progress of 60 gives 1.2.
     */
    public static float effectScale = 1.2f;
    public static org.andengine.f.d.a fromColor = org.andengine.f.d.a.a;
    public static org.andengine.f.d.a toColor = org.andengine.f.d.a.h;

    public static boolean effectsEnabled = true;

	public void addPulseEffect(d sprite, float startY) {
		//effect 1
		k scale = new k(1f, 1f, effectScale) {

			@Override
			protected void a(b_2 pSpriteEntity) {

				super.a(pSpriteEntity);
			}
		};

        // fromColor and toColor are read here, so picking a new color doesn't change chains
        // already built.
        if (effectsEnabled)
        {
            org.andengine.c.a.b colorChange = new org.andengine.c.a.b(2, fromColor, toColor);
            sprite.a(new f(new i(scale, new l(colorChange))));
        }
        else
        {
            sprite.a(new f(new i(scale)));
        }
	}
	
	public void addSpinEffect(d sprite, float pY, boolean isBox) {
		
			//spin sprite
			h drift = new h(2.0f, pY, pY + GameConfig.randomInt(0,1)) {
				@Override
				protected void a(b_2 pSpriteEntity) {
					
					super.a(pSpriteEntity);
					detachSprite(sprite);					
				}
			};

			
		org.andengine.c.a.a fadeIn = new org.andengine.c.a.a(1, 0, 1);
		org.andengine.c.a.a fadeOut = new org.andengine.c.a.a(1, 1, 0);

		j rotation = new j(2, 0, 360);
	
		i overGlow = new i(rotation, new l(fadeIn, fadeOut));
			    	
			sprite.a(new f(overGlow));
			sprite.a(drift);
	}
	
	/**
	 * Passes a Runnable to service.getEngine().a, so disposeSprite runs when the engine runs it,
	 * not inside the modifier callback that called this. Always returns null.
	 */
	public a_2 detachSprite(final a_2 sprite) {

		service.getEngine().a(new Runnable() {

					public void run() {
						disposeSprite(sprite);
					}
				});
		
		return null;
	}
	
	/**
	 * Skips null and holds engineLock across all four calls on the sprite. Any Exception they
	 * throw is caught and dropped.
	 */
	private a_2 disposeSprite(a_2 sprite) {
		if (sprite != null) {
			try {
				org.andengine.b.a_2.b engineLock = service.getEngine().d();
				engineLock.lock();
				sprite.s();
                sprite.r();
				sprite.q();
                sprite.A();
				engineLock.unlock();
			} catch (Exception ex) {
			}
		}
		return null;
	}
	
	public void spawnPrimaryStars() {
		
		// Runs at most twice, and the length guard stops it earlier. With a leftEmitters length of
		// 1 only slot 0 is filled, and slots past index 1 are never touched.
		for (int i = 0; i < 2; i++)
		{
			if (i < service.leftEmitters.length) {
		    service.leftEmitters[i] = new org.andengine.c.e.a_2(100, LiveWallpaperService.screenHeight-100, service.buf1Texture, service.getVertexBufferObjectManager());
			service.leftEmitters[i].a(100L);			
			service.scene.b(service.leftEmitters[i]);
			startHomingSpawner(service.leftEmitters[i]);
			}
		}
	}
	
	public void startHomingSpawner(final d sprite) {
		// The interval is picked once per emitter as randomInt(2500, 5000) / 500f, so 3000 gives
		// 6.0. Each tick builds a new g from the sprite's current g() and h() to a point at least
		// 100 px inside the right and bottom edges.
		final org.andengine.b.b.c.b spawnTimer = new org.andengine.b.b.c.b(GameConfig.randomInt(2500, 5000)/500f, true,
				new org.andengine.b.b.c.a() {
					@Override
					public void a(org.andengine.b.b.c.b pTimerHandler) {

						final int destX = GameConfig.randomInt(0,
								LiveWallpaperService.screenWidth-100);
						final int destY = GameConfig.randomInt(0,
								LiveWallpaperService.screenHeight-100);

						// move to a random point, leaving a trail of sprites where it ends
						g move = new g(
								2.0f,
								sprite.g(),
								destX,
								sprite.h(),
								destY,
								new e.a() {
									@Override
									public void a(
											org.andengine.f.h.f<b_2> iModifier,
											b_2 entity) {
										spawnSprites(entity.g(), entity.h(), true);

									}

									@Override
									public void b(
											org.andengine.f.h.f<b_2> iModifier,
											b_2 entity) {
									}
								}) {
							@Override
							protected void a(float pSecondsElapsed,
								b_2 pRectangularShape) {
							    // Reading g() and h() before and after super.a gives this frame's
							    // step. atan2 in radians times 180 / 3.14, minus 270: a purely
							    // positive g step gives -270, and a purely positive h step gives
							    // about -180.
							    float oldX, oldY;
							    oldX = pRectangularShape.g();
							    oldY = pRectangularShape.h();

									super.a(pSecondsElapsed,
											pRectangularShape);
							    
								float newX = pRectangularShape.g();
								float newY = pRectangularShape.h();

							    // turn the sprite to face its direction of travel
							    float angle = (float)((float) Math.atan2(newY-oldY, newX-oldX) * 180.0f / 3.14 - 270) ;
							    pRectangularShape.c(angle);
							}
						};
						sprite.a(move);
					}
		});
		sprite.a(spawnTimer);
	}
	
	/**
	 * Unlike spawnPrimaryStars, this fills every rightEmitters slot.
	 */
	public void spawnSecondaryStars() {
		
		for (int i = 0; i < service.rightEmitters.length; i++)
		{
		    service.rightEmitters[i] = new org.andengine.c.e.a_2(100, 100, service.buf2Texture, service.getVertexBufferObjectManager());
			service.rightEmitters[i].a(100L);			
			service.scene.b(service.rightEmitters[i]);
			startHomingSpawner(service.rightEmitters[i]);
		}
	}
	
	/**
	 * Each call from the settings screen builds new objects and passes them to scene.b again. With
	 * a screenWidth of 1080 the emitters sit at 216, 432, 648 and 864.
	 */
	public void setupScene() {
		
		service.scene.b(service.createParticleEmitter(service.emitterOne, (int)(LiveWallpaperService.screenWidth * .2), service.yeTexture));
		service.scene.b(service.createParticleEmitter(service.emitterTwo, (int)(LiveWallpaperService.screenWidth * .4), service.starTexture));
		service.scene.b(service.createParticleEmitter(service.emitterThree, (int)(LiveWallpaperService.screenWidth * .6), service.starTexture));
		service.scene.b(service.createParticleEmitter(service.emitterFour, (int)(LiveWallpaperService.screenWidth * .8), service.yeTexture));
		
        // optional "fill stars" setting
        if (GameConfig.fillStars == 1) {					
            spawnPrimaryStars();			
            spawnSecondaryStars();
        }
        
        //initial splash -- fill screen
        for (int i = 0; i < 10; i++){		
	       service.effectSpawner.spawnBubbles(GameConfig.randomInt(50,
					LiveWallpaperService.screenWidth-50),
	    		   GameConfig.randomInt(50,
	    					LiveWallpaperService.screenHeight-50));
	       		   
  	       service.effectSpawner.spawnSprites(GameConfig.randomInt(50, LiveWallpaperService.screenWidth-50),
	    		      GameConfig.randomInt(50,LiveWallpaperService.screenHeight-50), true);
        }
	}
	
}
