// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): texture options.
package org.andengine.opengl.c;

public class f {

	public static final f b = new f(), e = new f(), f = new f();
}
