// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): particle modifier.
package org.andengine.c.b.c;

public interface ParticleModifier {
}
