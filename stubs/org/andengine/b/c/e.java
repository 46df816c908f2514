// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): screen orientation.
package org.andengine.b.c;

public enum e {
	/**
	 * One value; AndEngine's ScreenOrientation has more.
	 */
	PORTRAIT_FIXED
}
