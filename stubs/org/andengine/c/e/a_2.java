// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): animated sprite.
package org.andengine.c.e;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class a_2 extends d {

	public a_2(float x, float y, org.andengine.opengl.c.c.c region, VertexBufferObjectManager vbom) {
		super(x, y, region, vbom);
	}

	/** Animates at the given milliseconds a frame: no frames are drawn here. */
	public void a(long frameMillis) {
	}
}
