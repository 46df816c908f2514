// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): timer callback.
package org.andengine.b.b.c;

public interface a {
	void a(b timer);
}
