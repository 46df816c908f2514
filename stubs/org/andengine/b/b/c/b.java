// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): timer; calls its callback each time its seconds are up.
package org.andengine.b.b.c;

public class b {

	private final float seconds;
	private final boolean repeat;
	private final a callback;
	private float elapsed;
	private boolean done;

	public b(float seconds, boolean repeat, a callback) {
		this.seconds = seconds;
		this.repeat = repeat;
		this.callback = callback;
	}

	public void onUpdate(float secondsElapsed) {
		if (done) {
			return;
		}
		elapsed += secondsElapsed;
		if (elapsed >= seconds) {
			elapsed -= seconds;
			done = !repeat;
			callback.a(this);
		}
	}
}
