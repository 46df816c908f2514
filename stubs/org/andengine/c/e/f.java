// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): a particle, the sprite that a particle system spawns.
package org.andengine.c.e;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class f extends d {

	public float age;

	public f(float x, float y, org.andengine.opengl.c.c.b region, VertexBufferObjectManager vbom) {
		super(x, y, region, vbom);
	}
}
