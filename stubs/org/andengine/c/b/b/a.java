// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): acceleration particle initializer.
package org.andengine.c.b.b;

public class a implements ParticleInitializer {

	public a(float x, float y) {
	}
}
