// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): alpha particle modifier over a span of the particle's life.
package org.andengine.c.b.c;

public class a implements ParticleModifier {

	public a(float fromTime, float toTime, float from, float to) {
	}
}
