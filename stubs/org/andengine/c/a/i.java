// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): parallel modifier: steps all of its modifiers together.
package org.andengine.c.a;

import org.andengine.c.b_2;

public class i extends BaseModifier {

	private final e[] modifiers;

	public i(e... modifiers) {
		super(null);
		this.modifiers = modifiers;
	}

	boolean step(float secondsElapsed, b_2 item) {
		boolean done = true;
		for (e modifier : modifiers) {
			done &= modifier.onUpdate(secondsElapsed, item);
		}
		return done;
	}
}
