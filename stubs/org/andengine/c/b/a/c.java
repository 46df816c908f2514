// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): point particle emitter.
package org.andengine.c.b.a;

public class c {

	public final float x, y;

	public c(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
