// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): scene-populated callback.
package org.andengine.e.a;

public interface c {
	void a();
}
