// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): entity: position, rotation, scale, alpha, colour, children, modifiers and timers.
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

public class a_2 implements b_2 {

	protected float x, y;
	public float rotation, alpha = 1, scale = 1;
	public org.andengine.f.d.a color = org.andengine.f.d.a.a;
	public a_2 parent;
	public final List<a_2> children = new ArrayList<a_2>();
	private final List<org.andengine.c.a.e> modifiers = new ArrayList<org.andengine.c.a.e>();
	private final List<org.andengine.b.b.c.b> timers = new ArrayList<org.andengine.b.b.c.b>();

	public a_2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void a_(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public float g() {
		return x;
	}

	public float h() {
		return y;
	}

	public void c(float rotation) {
		this.rotation = rotation;
	}

	public void a(org.andengine.c.a.e modifier) {
		modifiers.add(modifier);
	}

	public void a(org.andengine.b.b.c.b timer) {
		timers.add(timer);
	}

	public void b(org.andengine.b.b.c.b timer) {
		timers.remove(timer);
	}

	/** Attaches a child. */
	public void b(a_2 child) {
		// No check for an existing parent here, unlike AndEngine, which throws
		// IllegalStateException when attaching an entity that already has one.
		child.parent = this;
		children.add(child);
	}

	/** Culling: nothing is drawn here, so nothing to cull. */
	public void a(boolean culling) {
	}

	public void s() {
		modifiers.clear();
	}

	public void r() {
		timers.clear();
	}

	/** Detaches this entity from its parent. */
	public void q() {
		if (parent != null) {
			parent.children.remove(this);
			parent = null;
		}
	}

	/** Disposes: no GPU buffers to free. */
	public void A() {
	}

	public void onUpdate(float secondsElapsed) {
		for (org.andengine.b.b.c.b timer : new ArrayList<org.andengine.b.b.c.b>(timers)) {
			timer.onUpdate(secondsElapsed);
		}
		for (org.andengine.c.a.e modifier : new ArrayList<org.andengine.c.a.e>(modifiers)) {
			if (modifier.onUpdate(secondsElapsed, this)) {
				modifiers.remove(modifier);
			}
		}
		for (a_2 child : new ArrayList<a_2>(children)) {
			child.onUpdate(secondsElapsed);
		}
	}
}
