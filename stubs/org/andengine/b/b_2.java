// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): an engine limited to a frame rate.
package org.andengine.b;

public class b_2 extends a_2 {

	public b_2(org.andengine.b.c.b options, int framesPerSecond) {
		super(options);
		// Only stored; AndEngine's LimitedFPSEngine also paces frames to it.
		this.framesPerSecond = framesPerSecond;
	}
}
