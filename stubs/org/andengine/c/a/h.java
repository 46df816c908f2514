// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): move-y modifier.
package org.andengine.c.a;

import org.andengine.c.a_2;

public class h extends DurationModifier {

	private final float from, to;

	public h(float duration, float from, float to) {
		super(duration, null);
		this.from = from;
		this.to = to;
	}

	void apply(a_2 entity, float progress) {
		entity.a_(entity.g(), between(from, to, progress));
	}
}
