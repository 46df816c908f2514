// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): texture manager.
package org.andengine.opengl.texture;

public class TextureManager {

	/** Loads the atlas. */
	public void a(org.andengine.opengl.c.a.a.a_2 atlas) {
		atlas.f();
	}
}
