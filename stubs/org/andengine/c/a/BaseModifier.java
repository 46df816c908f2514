// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): base of the entity modifiers: tells its listener when it starts and finishes.
package org.andengine.c.a;

import org.andengine.c.b_2;

public abstract class BaseModifier implements e {

	private final e.a listener;
	private boolean started, finished;

	protected BaseModifier(e.a listener) {
		this.listener = listener;
	}

	public boolean onUpdate(float secondsElapsed, b_2 item) {
		if (!finished) {
			if (!started) {
				started = true;
				if (listener != null) {
					listener.a(this, item);
				}
			}
			finished = step(secondsElapsed, item);
			if (finished) {
				a(item);
			}
		}
		return finished;
	}

	/** One step; true once done. */
	abstract boolean step(float secondsElapsed, b_2 item);

	/** Called once when finished. */
	protected void a(b_2 item) {
		if (listener != null) {
			listener.b(this, item);
		}
	}
}
