// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): sequence modifier: steps its modifiers one after another.
package org.andengine.c.a;

import org.andengine.c.b_2;

public class l extends BaseModifier {

	private final e[] modifiers;
	private int current;

	public l(e... modifiers) {
		super(null);
		this.modifiers = modifiers;
	}

	boolean step(float secondsElapsed, b_2 item) {
		while (current < modifiers.length && modifiers[current].onUpdate(secondsElapsed, item)) {
			current++;
			secondsElapsed = 0;
		}
		return current == modifiers.length;
	}
}
