// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): texture region.
package org.andengine.opengl.c.c;

public class b {

	private final float width, height;

	public b(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float b() {
		return width;
	}

	public float c() {
		return height;
	}

	/** A copy. */
	public b i() {
		return new b(width, height);
	}
}
