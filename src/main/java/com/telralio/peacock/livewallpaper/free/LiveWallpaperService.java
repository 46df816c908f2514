/*
 * Runs the live wallpaper: it measures the display, loads the sprite textures, builds a scene with
 * a WallpaperBackground and an EffectSpawner, and reacts to finger movement. The static fields
 * instance, screenWidth, screenHeight and touchMode are shared with the other classes. The screen
 * size is overwritten with real pixels before the camera is made. On each move event, touchMode
 * picks an effect: EffectSpawner bursts, or a star or ye sprite that spawnSpriteAt sends downward
 * and disposes when its move finishes.
 */
package com.telralio.peacock.livewallpaper.free;

import android.content.Context;
import android.opengl.GLES20;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.util.ArrayList;

import org.andengine.b.b_2;
import org.andengine.c.b.b.g;
import org.andengine.c.b.b.h;
import org.andengine.c.c.e;
import org.andengine.c.e.d;
import org.andengine.c.e.f;

public class LiveWallpaperService extends org.andengine.d.b.a.a implements org.andengine.c.c.c {

	/**
	 * Static handle to the running service, assigned when textures start loading.
	 */
	public static LiveWallpaperService instance;
	/**
	 * These defaults apply only until the first method below stores the display's real pixel size.
	 */
	public static int screenWidth = 480;
	public static int screenHeight = 720;
	public static String backgroundImage = "h1.jpg";
	/**
	 * Values other than 0, 1 and 2 make touch movement spawn nothing.
	 */
	public static int touchMode = 1; // 0 effect trail, 1 star, 2 ye
    private org.andengine.b.a.a_2 camera;

	public e scene;
	org.andengine.opengl.c.c.b starTexture, yeTexture;
	org.andengine.opengl.c.a.a.a_2 starAtlas, yeAtlas;
	org.andengine.opengl.c.c.b timTexture;
	org.andengine.opengl.c.a.a.a_2 timAtlas;
	WallpaperBackground backgroundLoader;

	org.andengine.opengl.c.c.b backgroundTexture;
	org.andengine.opengl.c.a.a.a_2 backgroundAtlas;
	
	h<f> velocityRange;
	
	EffectSpawner effectSpawner;
	
	// for emitting of sprites with effects
	org.andengine.c.b.a_2 emitterOne, emitterTwo, emitterThree, emitterFour;

	org.andengine.opengl.c.c.c buf1Texture;
	org.andengine.opengl.c.a.a.c buf1Atlas;
	org.andengine.opengl.c.c.c buf2Texture;
	org.andengine.opengl.c.a.a.c buf2Atlas;
	
	/**
	 * Computed when the object is constructed, before the screen is measured, so it uses the
	 * static width at that moment (480 / 2 = 240 in a fresh process), not the display width.
	 */
	final int halfScreenWidth = screenWidth/2;

	final int startIndex = 0;
	final int minorCount = 2;
	final int majorCount = 4;	
	
	/**
	 * Filled with the star and tim atlases only; ye, buf1 and buf2 are not added.
	 */
	public ArrayList<org.andengine.opengl.c.a.a.a_2> atlasList = new ArrayList<org.andengine.opengl.c.a.a.a_2>();
	
	org.andengine.c.e.a_2[] leftEmitters = new org.andengine.c.e.a_2[3];
	org.andengine.c.e.a_2[] rightEmitters = new org.andengine.c.e.a_2[3];
	d[] trailParticles = new d[1];
	d[] flashParticles = new d[1];
    
	
	
	@Override
	public org.andengine.b.c.b a() {

	    DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int rotation =  wm.getDefaultDisplay().getRotation();
        
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // The portrait flag needs a narrow side under 1000 px, so a 720x1280 display sets it,
        // while 1080x1920 sets neither flag. A square display also sets neither, and neither flag
        // is ever cleared here.
        if ((screenWidth < screenHeight) && (screenWidth < 1000)) {
        	GameConfig.portrait = true;
        }
        if (screenWidth > screenHeight) {
        	GameConfig.landscape = true;
        }
        
        // The camera spans the full pixel size from the origin, so raw MotionEvent coordinates can
        // be used directly as scene positions in the touch handler.
        camera = new org.andengine.b.a.a_2(0, 0, screenWidth, screenHeight);
		return new org.andengine.b.c.b(true, org.andengine.b.c.e.PORTRAIT_FIXED, new org.andengine.b.c.a.c(screenWidth, screenHeight), camera);
	}

	@Override
	public void a(org.andengine.e.a.a_2 pOnCreateResourcesCallback) throws Exception {
		instance = this;

		// The same "gfx/" folder MainActivity reads h1.jpg from; the file names below omit it.
		org.andengine.opengl.c.a.a.b.a("gfx/");
		
		yeAtlas = new org.andengine.opengl.c.a.a.a_2(getTextureManager(), 40, 35, org.andengine.opengl.c.f.f);
		yeTexture = org.andengine.opengl.c.a.a.b.a(yeAtlas, this, "ye.png", 0, 0);
		getEngine().i().a(yeAtlas);
		
		buf1Atlas = new org.andengine.opengl.c.a.a.c(getTextureManager(), 310, 90, org.andengine.opengl.c.f.b);
		buf1Texture = org.andengine.opengl.c.a.a.b.a(buf1Atlas, this, "buf1.png", 3, 1);
		buf1Atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 1));
		buf1Atlas.f();

		buf2Atlas = new org.andengine.opengl.c.a.a.c(getTextureManager(), 310, 90, org.andengine.opengl.c.f.b);
		buf2Texture = org.andengine.opengl.c.a.a.b.a(buf2Atlas, this, "buf2.png", 3, 1);
		buf2Atlas.a(new org.andengine.opengl.c.a.b.a.a(0, 0, 1));
		buf2Atlas.f();
		
		starAtlas = new org.andengine.opengl.c.a.a.a_2(getTextureManager(), 100, 100, org.andengine.opengl.c.f.b);
		starTexture = org.andengine.opengl.c.a.a.b.a(starAtlas, this, "star.png", 0, 0);
		starAtlas.f();
		atlasList.add(starAtlas);
		
		timAtlas = new org.andengine.opengl.c.a.a.a_2(getTextureManager(), 20, 17, org.andengine.opengl.c.f.b);
		timTexture = org.andengine.opengl.c.a.a.b.a(timAtlas, this, "tim2.png", 0, 0);
		timAtlas.f();
		atlasList.add(timAtlas);
		
		// The callback is invoked only after every atlas above has been built.
		pOnCreateResourcesCallback.a();
	
	}
	
	@Override
	public org.andengine.b.a_2 a(org.andengine.b.c.b pEngineOptions) {	    
	    return new b_2(pEngineOptions, 30);
	}
	
	/**
	 * The emitter argument is overwritten at once, so only the returned object matters to the
	 * caller.
	 */
	public org.andengine.c.b.a_2 createParticleEmitter(org.andengine.c.b.a_2 emitter, int emitterX, org.andengine.opengl.c.c.b particleTexture) {
		
		
		emitter = new org.andengine.c.b.a_2(new org.andengine.c.b.a.c(emitterX, 0), 2, 4, GameConfig.effectCount, particleTexture, getVertexBufferObjectManager());
		emitter.a(new org.andengine.c.b.b.d(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE));
		// Each call replaces the shared velocityRange field, so it holds the range of the most
		// recently built emitter.
		velocityRange = new h<f>(-100, 100, 20, 190);
		
		emitter.a(velocityRange);
		emitter.a(new org.andengine.c.b.b.e());
		
		emitter.a(new org.andengine.c.b.b.a(0, -5));
		emitter.a(new g(0, 90));
		emitter.a(new org.andengine.c.b.c.c(8));
		// The four modifiers cover back-to-back windows 0–2, 2–4, 4–6 and 6–8. Each one starts at
		// the value the previous one ends on, and the last window ends at 8, the value passed on
		// the line above.
		emitter.a(new org.andengine.c.b.c.e(0, 2, 0, -180));
		emitter.a(new org.andengine.c.b.c.e(2, 4, -180, 90));
		emitter.a(new org.andengine.c.b.c.e(4, 6, 90, 0));
		emitter.a(new org.andengine.c.b.c.e(6, 8, 0, -90));
		emitter.a(new org.andengine.c.b.c.a(8, 7, 1, 0));
		
		return emitter;
	}

	@Override
	public void a(org.andengine.e.a.b pOnCreateSceneCallback) throws Exception {
        this.scene = new e();
        
        backgroundLoader = new WallpaperBackground(this);
		// Uses the literal "h1.jpg", not the static backgroundImage field, so changing that field
		// does not change what loads here.
		backgroundLoader.loadBackground("h1.jpg");
		
        this.scene.a(this);
        this.scene.e(true);
        this.scene.c(true);
        this.scene.d(true);


		// effects spawner
		effectSpawner = new EffectSpawner(this);
		effectSpawner.setupScene();

        // The scene is handed over only after the background and the effect spawner are set up.
        pOnCreateSceneCallback.a(this.scene);

	}

	@Override
	public void a(final e pScene, org.andengine.e.a.c pOnPopulateSceneCallback) throws Exception {
		
		pOnPopulateSceneCallback.a();
	}
	
	@Override
	protected void a(MotionEvent event) {
		
		// Only drag movement reacts; a plain tap (down then up) spawns nothing.
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			if (touchMode == 0) {
				// Three bursts form a short diagonal: a touch at (100,200) spawns at (100,200),
				// (105,205) and (95,195).
				effectSpawner.spawnSprites(event.getX(), event.getY(), true);
				effectSpawner.spawnSprites(event.getX()+5, event.getY()+5, true);
				effectSpawner.spawnSprites(event.getX()-5, event.getY()-5, true);
			}
			
			if (touchMode == 1) {
				spawnSpriteAt(event.getX(), event.getY(), starTexture);
			}
			
			if (touchMode == 2) {
				spawnSpriteAt(event.getX(), event.getY(), yeTexture);
			}
		}
		
	}
	
	
	@Override
	public boolean a(e pScene, org.andengine.input.a.a_2 pSceneTouchEvent) {
		
		// Always returns false; all touch handling happens in the MotionEvent method above.
		return false;
	}

	// moves a new sprite from the touch point towards the bottom edge, then disposes it
	public void spawnSpriteAt (float x, float y, org.andengine.opengl.c.c.b texture) {
		// Each touch-move event in modes 1 and 2 creates a new sprite, so several may be on screen
		// at once.
		final d sprite = new d(x, y, texture.i(), this.getVertexBufferObjectManager());
		
		this.scene.b(sprite);
		// The random duration and target x make each sprite fall at its own speed toward its own
		// point. The target y is screenHeight minus sprite.C().
		int duration = GameConfig.randomInt(1, 5);
		int xpos = GameConfig.randomInt(0, LiveWallpaperService.screenWidth);
		
		org.andengine.c.a.g move = new org.andengine.c.a.g(duration, x, xpos, y, LiveWallpaperService.screenHeight-sprite.C(),
		new org.andengine.c.a.e.a()
		{
			@Override
			public void a(org.andengine.f.h.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pItem) { 
				
				sprite.a(false); 
			}

			@Override
			public void b(org.andengine.f.h.f<org.andengine.c.b_2> pModifier, org.andengine.c.b_2 pItem) {

			}
		}, org.andengine.f.h.a.b.a());
		
		sprite.s();
		sprite.a(true);
		// disposeSprite runs from this override, after the super call, so the sprite is removed
		// once the wrapped move reports completion.
		sprite.a(new org.andengine.c.a.f(move) {
			@Override
			protected void a(org.andengine.c.b_2 pItem) {
				super.a(pItem);
				disposeSprite(sprite);
	
			}
		});
		
	}
	
	// detaches and disposes the sprite while holding the engine lock
	private org.andengine.c.a_2 disposeSprite(org.andengine.c.a_2 pScreenSprite) {
	 
	  // A null sprite is skipped. The method always returns null, whatever happens.
	  if(pScreenSprite != null) {
	   try {
	    // The lock comes from the same engine field that getEngine returns, so the four calls
	    // below do not run while that lock is held elsewhere.
	    org.andengine.b.a_2.b lock = J.d();
	    lock.lock();
	 
	    pScreenSprite.s();
	    pScreenSprite.r();
	    pScreenSprite.q();
	    pScreenSprite.A();
	 
	    lock.unlock();
	 
	   } catch (Exception ex) {
	   }
	  }
	  
	  return null;
	 }  

	@Override
	protected void a(float pXOffset, float pYOffset, float pXOffsetStep, float pYOffsetStep, int pXPixelOffset, int pYPixelOffset) {
		super.a(pXOffset, pYOffset, pXOffsetStep, pYOffsetStep, pXPixelOffset, pYPixelOffset);
	}
	
    @Override
    public org.andengine.b.a_2 getEngine()
    {
        return J;
    }

	
}
