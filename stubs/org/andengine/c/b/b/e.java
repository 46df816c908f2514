// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): gravity particle initializer.
package org.andengine.c.b.b;

public class e implements ParticleInitializer {

	public e() {
	}
}
