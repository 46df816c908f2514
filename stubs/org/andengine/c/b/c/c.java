// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): expire particle modifier: a particle lives this many seconds.
package org.andengine.c.b.c;

public class c implements ParticleModifier {

	public final float lifetime;

	public c(float lifetime) {
		this.lifetime = lifetime;
	}
}
