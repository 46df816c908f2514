// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): linear easing (the stand-in's modifiers are linear).
package org.andengine.f.h.a;

public class b {

	private static final b INSTANCE = new b();

	public static b a() {
		return INSTANCE;
	}
}
