// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): tiled texture region; its size is one tile's.
package org.andengine.opengl.c.c;

public class c extends b {

	public c(float width, float height, int columns, int rows) {
		super(width / columns, height / rows);
	}
}
