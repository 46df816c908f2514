// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): the engine; steps the scene and runs queued Runnables.
package org.andengine.b;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.andengine.opengl.texture.TextureManager;

public class a_2 {

	/** The engine lock, held while the scene is stepped. */
	public static class b extends ReentrantLock {
	}

	private final b lock = new b();
	private final TextureManager textureManager = new TextureManager();
	private final List<Runnable> queued = new ArrayList<Runnable>();
	protected int framesPerSecond = 60;
	public org.andengine.c.c.e scene;

	public a_2(org.andengine.b.c.b options) {
	}

	/** Runs the Runnable on the update thread, before the next step. */
	public void a(Runnable runnable) {
		// Only queued; with no update thread here, it runs only when onUpdate is called, unlike
		// AndEngine's engine, which steps on its own thread.
		queued.add(runnable);
	}

	public b d() {
		return lock;
	}

	public TextureManager i() {
		return textureManager;
	}

	public int getFramesPerSecond() {
		return framesPerSecond;
	}

	public void onUpdate(float secondsElapsed) {
		lock.lock();
		try {
			List<Runnable> runnables = new ArrayList<Runnable>(queued);
			queued.clear();
			for (Runnable runnable : runnables) {
				runnable.run();
			}
			if (scene != null) {
				scene.onUpdate(secondsElapsed);
			}
		} finally {
			lock.unlock();
		}
	}
}
