// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): alpha modifier.
package org.andengine.c.a;

import org.andengine.c.a_2;

public class a extends DurationModifier {

	private final float from, to;

	public a(float duration, float from, float to) {
		super(duration, null);
		this.from = from;
		this.to = to;
	}

	void apply(a_2 entity, float progress) {
		entity.alpha = between(from, to, progress);
	}
}
