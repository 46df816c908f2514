// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): base of the modifiers that take one value from one number to another.
package org.andengine.c.a;

import org.andengine.c.a_2;

public abstract class SingleValueModifier extends DurationModifier {

	private final float from, to;

	protected SingleValueModifier(float duration, float from, float to) {
		super(duration, null);
		this.from = from;
		this.to = to;
	}

	void apply(a_2 entity, float progress) {
		set(entity, between(from, to, progress));
	}

	abstract void set(a_2 entity, float value);
}
