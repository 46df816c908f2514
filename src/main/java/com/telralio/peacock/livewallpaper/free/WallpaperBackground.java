/*
 * Loads the chosen background image into the shared scene and, when scrolling is allowed, slides
 * it back and forth. loadBackground releases the previous sprite and builds a new atlas, texture
 * and sprite. It then calls startScrolling or stopScrolling. scrollTimer holds the one repeating
 * timer registered on the scene. startScrolling replaces that timer, and stopScrolling removes it.
 */
package com.telralio.peacock.livewallpaper.free;

import org.andengine.c.e.d;
import org.andengine.opengl.c.a.a.a_2;
import org.andengine.opengl.c.f;

public class WallpaperBackground {

    LiveWallpaperService wallpaperService = null;
    d backgroundSprite = null;

    public WallpaperBackground(LiveWallpaperService service) {
        wallpaperService = service;
    }
    
    org.andengine.b.b.c.b pendingTimer;

    public void loadBackground(String background) {
    	if (wallpaperService != null) {
            if (backgroundSprite != null) {
                if (pendingTimer != null) {
                    backgroundSprite.b(pendingTimer);
                }
                backgroundSprite.q();
            }

            wallpaperService.backgroundAtlas = new a_2(wallpaperService
                    .getTextureManager(), 1280, 800, f.e);
            wallpaperService.backgroundTexture = org.andengine.opengl.c.a.a.b.a(
                    wallpaperService.backgroundAtlas, wallpaperService, background, 0, 0);

            wallpaperService.backgroundAtlas.f();

            float backgroundHeight = LiveWallpaperService.screenHeight;
            // Scales screenHeight by texture.b() / texture.c(). With 1280 and 800 on a screen 1000
            // high, backgroundWidth is 1600, and on a 900-wide screen scrollRange is 700. A
            // scrollRange of zero or less skips scrolling.
            float backgroundWidth = (backgroundHeight * wallpaperService.backgroundTexture
                    .b()) / wallpaperService.backgroundTexture.c();

            scrollRange = (backgroundWidth - LiveWallpaperService.screenWidth);

            if (GameConfig.scrollBackground) {
                backgroundSprite = new d(0, 0, backgroundWidth,
                        backgroundHeight, wallpaperService.backgroundTexture, wallpaperService.getVertexBufferObjectManager());
            } else {
                // Without scrolling, the image is stretched to the screen size instead of keeping
                // the computed width.
                backgroundSprite = new d(0, 0, LiveWallpaperService.screenWidth,
                        LiveWallpaperService.screenHeight, wallpaperService.backgroundTexture, wallpaperService.getVertexBufferObjectManager());
            }
            wallpaperService.scene.b(false);
            wallpaperService.scene.b(backgroundSprite);

            //scrolling, when the image is wider than the screen
            if (GameConfig.scrollBackground && scrollRange > 0) {
                startScrolling();
            } else {
                stopScrolling();
            }
        }
    }

    float scrollRange = 0f;
    boolean movingLeft = true;
    boolean enabled = true;
    org.andengine.b.b.c.b scrollTimer;

    float startX = 0f;
    float startY = 0f;
    
    /**
     * Seconds between ticks. With scrollStep at 1 px this moves 20 px per second.
     */
    float scrollInterval = .05f;
    float scrollStep = 1.0f; //in pixels

    public void startScrolling() {
        // Removing any earlier timer first keeps one scroll timer even after repeated loads. The
        // position resets to 0 but movingLeft keeps its value. If movingLeft is false, the first
        // tick reaches 1, meets the >= 0 test and turns left.
        stopScrolling();
        backgroundSprite.a_(0.0f, 0.0f);
        // move the background back and forth between its left and right edges
        scrollTimer = new org.andengine.b.b.c.b(scrollInterval, true, new org.andengine.b.b.c.a() {

            @Override
            public void a(org.andengine.b.b.c.b pTimerHandler) {
                if (movingLeft)
                {
                    backgroundSprite.a_(backgroundSprite.g() - scrollStep, backgroundSprite.h());
                    // With B() at 1600 on a 900-wide screen, the turn comes at -701, after about
                    // 35 s of ticks from 0.
                    if (backgroundSprite.g() < -(backgroundSprite.B() - LiveWallpaperService.screenWidth))
                    {
                        movingLeft = false;
                    }
                }
                else
                {
                    backgroundSprite.a_(backgroundSprite.g() + scrollStep, backgroundSprite.h());
                    if (backgroundSprite.g() >= 0)
                    {
                        movingLeft = true;
                    }
                }
            }
        });
        wallpaperService.scene.a(scrollTimer);
    }

    /**
     * The null check makes repeat calls harmless, and clearing the field marks that no timer is
     * registered.
     */
    private void stopScrolling()
    {
        if (scrollTimer != null)
        {
            wallpaperService.scene.b(scrollTimer);
            scrollTimer = null;
        }
    }
}
