// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): colour modifier.
package org.andengine.c.a;

import org.andengine.c.a_2;

public class b extends DurationModifier {

	private final org.andengine.f.d.a from, to;

	public b(float duration, org.andengine.f.d.a from, org.andengine.f.d.a to) {
		super(duration, null);
		this.from = from;
		this.to = to;
	}

	void apply(a_2 entity, float progress) {
		entity.color = new org.andengine.f.d.a(between(from.red, to.red, progress),
				between(from.green, to.green, progress), between(from.blue, to.blue, progress));
	}
}
