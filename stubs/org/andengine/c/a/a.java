// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): alpha modifier.
package org.andengine.c.a;

import org.andengine.c.a_2;

public class a extends SingleValueModifier {

	public a(float duration, float from, float to) {
		super(duration, from, to);
	}

	void set(a_2 entity, float value) {
		entity.alpha = value;
	}
}
