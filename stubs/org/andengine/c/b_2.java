// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): entity interface.
package org.andengine.c;

public interface b_2 {
	float g();

	float h();

	void c(float rotation);
}
