// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): the scene.
package org.andengine.c.c;

public class e extends org.andengine.c.a_2 {

	public c touchListener;

	public e() {
		super(0, 0);
	}

	public void a(c listener) {
		touchListener = listener;
	}

	/** Background drawing on or off: nothing is drawn here. */
	public void b(boolean enabled) {
	}

	public void c(boolean flag) {
	}

	public void d(boolean flag) {
	}

	public void e(boolean flag) {
	}
}
