// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): buildable bitmap texture atlas.
package org.andengine.opengl.c.a.a;

import org.andengine.opengl.texture.TextureManager;

public class c extends a_2 {

	public c(TextureManager textureManager, int width, int height, org.andengine.opengl.c.f options) {
		super(textureManager, width, height, options);
	}

	/** Builds the atlas: its regions need no packing here. */
	public void a(org.andengine.opengl.c.a.b.a.a builder) {
	}
}
