// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): scale modifier.
package org.andengine.c.a;

import org.andengine.c.a_2;

public class k extends DurationModifier {

	private final float from, to;

	public k(float duration, float from, float to) {
		super(duration, null);
		this.from = from;
		this.to = to;
	}

	void apply(a_2 entity, float progress) {
		entity.scale = between(from, to, progress);
	}
}
