// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): rotation particle modifier over a span of the particle's life.
package org.andengine.c.b.c;

public class e implements ParticleModifier {

	public e(float fromTime, float toTime, float from, float to) {
	}
}
