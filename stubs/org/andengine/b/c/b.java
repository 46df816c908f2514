// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): engine options.
package org.andengine.b.c;

public class b {

	/**
	 * Arguments ignored; AndEngine's EngineOptions keeps them.
	 */
	public b(boolean fullScreen, e orientation, org.andengine.b.c.a.c resolutionPolicy, org.andengine.b.a.a_2 camera) {
	}
}
