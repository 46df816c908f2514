// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): bitmap texture atlas.
package org.andengine.opengl.c.a.a;

import org.andengine.opengl.texture.TextureManager;

public class a_2 {

	public a_2(TextureManager textureManager, int width, int height, org.andengine.opengl.c.f options) {
	}

	/** Loads the atlas: there is no GPU to load it to. */
	public void f() {
	}
}
