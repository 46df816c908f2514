// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): scene touch listener.
package org.andengine.c.c;

public interface c {
	boolean a(e scene, org.andengine.input.a.a_2 touchEvent);
}
