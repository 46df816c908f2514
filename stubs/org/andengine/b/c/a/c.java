// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): ratio resolution policy.
package org.andengine.b.c.a;

public class c {

	/**
	 * Size ignored; AndEngine's RatioResolutionPolicy keeps it.
	 */
	public c(float width, float height) {
	}
}
