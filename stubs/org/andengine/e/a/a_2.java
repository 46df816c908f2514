// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): resources-created callback.
package org.andengine.e.a;

public interface a_2 {
	void a();
}
