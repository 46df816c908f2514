// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): particle initializer.
package org.andengine.c.b.b;

public interface ParticleInitializer {
}
