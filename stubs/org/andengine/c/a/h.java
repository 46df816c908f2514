// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): move-y modifier.
package org.andengine.c.a;

import org.andengine.c.a_2;

public class h extends SingleValueModifier {

	public h(float duration, float from, float to) {
		super(duration, from, to);
	}

	void set(a_2 entity, float value) {
		entity.a_(entity.g(), value);
	}
}
