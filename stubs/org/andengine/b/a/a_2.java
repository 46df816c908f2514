// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): the camera.
package org.andengine.b.a;

public class a_2 {

	/**
	 * Bounds ignored; AndEngine's Camera keeps them.
	 */
	public a_2(float x, float y, float width, float height) {
	}
}
