// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): blend function particle initializer.
package org.andengine.c.b.b;

public class d implements ParticleInitializer {

	public d(int source, int destination) {
	}
}
