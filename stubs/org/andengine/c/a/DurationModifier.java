// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): base of the modifiers that run for a number of seconds, going linearly from one value to another.
package org.andengine.c.a;

import org.andengine.c.a_2;
import org.andengine.c.b_2;

public abstract class DurationModifier extends BaseModifier {

	private final float duration;
	private float elapsed;

	protected DurationModifier(float duration, e.a listener) {
		super(listener);
		this.duration = duration;
	}

	boolean step(float secondsElapsed, b_2 item) {
		elapsed = Math.min(duration, elapsed + secondsElapsed);
		a(secondsElapsed, item);
		return elapsed >= duration;
	}

	/** Sets the item's values for the time elapsed so far. */
	protected void a(float secondsElapsed, b_2 item) {
		apply((a_2) item, duration == 0 ? 1 : elapsed / duration);
	}

	abstract void apply(a_2 entity, float progress);

	static float between(float from, float to, float progress) {
		return from + (to - from) * progress;
	}
}
