// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): base live-wallpaper service; its engine runs the game lifecycle and, while visible, steps the scene on the main looper.
package org.andengine.d.b.a;

import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class a extends WallpaperService {

	protected org.andengine.b.a_2 J;
	private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();

	public abstract org.andengine.b.c.b a();

	public abstract org.andengine.b.a_2 a(org.andengine.b.c.b options);

	public abstract void a(org.andengine.e.a.a_2 callback) throws Exception;

	public abstract void a(org.andengine.e.a.b callback) throws Exception;

	public abstract void a(org.andengine.c.c.e scene, org.andengine.e.a.c callback) throws Exception;

	protected void a(MotionEvent event) {
	}

	protected void a(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
	}

	public org.andengine.b.a_2 getEngine() {
		return J;
	}

	public TextureManager getTextureManager() {
		return J.i();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}

	@Override
	public Engine onCreateEngine() {
		return new GameWallpaperEngine();
	}

	class GameWallpaperEngine extends Engine implements Runnable {

		private final Handler handler = new Handler(Looper.getMainLooper());

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
			J = a.this.a(a.this.a());
			lifecycle(0, null);
		}

		/** Each step runs when the one before calls back: resources, scene, populate, show. */
		private void lifecycle(int step, org.andengine.c.c.e scene) {
			try {
				if (step == 0) {
					a.this.a(() -> lifecycle(1, null));
				} else if (step == 1) {
					a.this.a(created -> lifecycle(2, created));
				} else if (step == 2) {
					a.this.a(scene, () -> lifecycle(3, scene));
				} else {
					J.scene = scene;
				}
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			handler.removeCallbacks(this);
			if (visible) {
				handler.post(this);
			}
		}

		/** One frame: steps the scene and schedules the next. */
		public void run() {
			// Each frame advances by a fixed 1/fps seconds however much time really passed, unlike
			// AndEngine, which measures the time elapsed between updates.
			J.onUpdate(1f / J.getFramesPerSecond());
			handler.postDelayed(this, 1000 / J.getFramesPerSecond());
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			a.this.a(event);
			org.andengine.c.c.e scene = J.scene;
			if (scene != null && scene.touchListener != null) {
				scene.touchListener.a(scene, new org.andengine.input.a.a_2(event));
			}
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
			a.this.a(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
		}

		@Override
		public void onDestroy() {
			handler.removeCallbacks(this);
			super.onDestroy();
		}
	}
}
