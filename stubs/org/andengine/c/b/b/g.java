// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): rotation particle initializer.
package org.andengine.c.b.b;

public class g implements ParticleInitializer {

	public g(float min, float max) {
	}
}
