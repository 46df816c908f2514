// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): sprite, sized from its texture region unless given a size.
package org.andengine.c.e;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class d extends org.andengine.c.a_2 {

	private final float width, height;

	public d(float x, float y, org.andengine.opengl.c.c.b region, VertexBufferObjectManager vbom) {
		this(x, y, region.b(), region.c(), region, vbom);
	}

	public d(float x, float y, float width, float height, org.andengine.opengl.c.c.b region, VertexBufferObjectManager vbom) {
		super(x, y);
		this.width = width;
		this.height = height;
	}

	public float B() {
		return width;
	}

	public float C() {
		return height;
	}
}
