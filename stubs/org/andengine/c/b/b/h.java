// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): velocity particle initializer.
package org.andengine.c.b.b;

public class h<T> implements ParticleInitializer {

	public h(float minX, float maxX, float minY, float maxY) {
	}
}
