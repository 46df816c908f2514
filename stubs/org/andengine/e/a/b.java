// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): scene-created callback.
package org.andengine.e.a;

public interface b {
	void a(org.andengine.c.c.e scene);
}
