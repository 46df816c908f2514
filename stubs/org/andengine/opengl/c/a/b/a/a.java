// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): texture atlas builder.
package org.andengine.opengl.c.a.b.a;

public class a {

	public a(int sourceSpacing, int sourcePadding, int pageCount) {
	}
}
