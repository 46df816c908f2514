// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): entity modifier and its listener.
package org.andengine.c.a;

import org.andengine.c.b_2;

public interface e extends org.andengine.f.h.f<b_2> {

	interface a {
		/** The modifier started. */
		void a(org.andengine.f.h.f<b_2> modifier, b_2 item);

		/** The modifier finished. */
		void b(org.andengine.f.h.f<b_2> modifier, b_2 item);
	}
}
