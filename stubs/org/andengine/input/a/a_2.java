// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): touch event.
package org.andengine.input.a;

import android.view.MotionEvent;

public class a_2 {

	public final MotionEvent motionEvent;

	public a_2(MotionEvent motionEvent) {
		this.motionEvent = motionEvent;
	}
}
