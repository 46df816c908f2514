// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): colour.
package org.andengine.f.d;

public class a {

	public static final a a = new a(1, 1, 1);
	public static final a h = new a(0, 0, 1);

	public final float red, green, blue;

	public a(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
}
