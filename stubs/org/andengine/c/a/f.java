// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): runs one modifier once.
package org.andengine.c.a;

import org.andengine.c.b_2;

public class f extends BaseModifier {

	private final e modifier;

	public f(e modifier) {
		super(null);
		this.modifier = modifier;
	}

	boolean step(float secondsElapsed, b_2 item) {
		return modifier.onUpdate(secondsElapsed, item);
	}
}
