// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): move modifier.
package org.andengine.c.a;

import org.andengine.c.a_2;

public class g extends DurationModifier {

	private final float fromX, toX, fromY, toY;

	public g(float duration, float fromX, float toX, float fromY, float toY, e.a listener) {
		super(duration, listener);
		this.fromX = fromX;
		this.toX = toX;
		this.fromY = fromY;
		this.toY = toY;
	}

	public g(float duration, float fromX, float toX, float fromY, float toY, e.a listener, org.andengine.f.h.a.b ease) {
		// The ease argument is ignored, so motion stays linear, unlike AndEngine, which applies
		// it.
		this(duration, fromX, toX, fromY, toY, listener);
	}

	void apply(a_2 entity, float progress) {
		entity.a_(between(fromX, toX, progress), between(fromY, toY, progress));
	}
}
