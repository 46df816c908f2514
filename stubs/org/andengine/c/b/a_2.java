// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): sprite particle system; spawns particles at its emitter and removes each when its expire time is up.
package org.andengine.c.b;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class a_2 extends org.andengine.c.a_2 {

	private final org.andengine.c.b.a.c emitter;
	private final float minRate, maxRate;
	private final int maxParticles;
	private final org.andengine.opengl.c.c.b region;
	private final VertexBufferObjectManager vbom;
	private final Random random = new Random();
	private float lifetime = Float.MAX_VALUE;
	private float due;

	public a_2(org.andengine.c.b.a.c emitter, float minRate, float maxRate, int maxParticles,
			org.andengine.opengl.c.c.b region, VertexBufferObjectManager vbom) {
		super(0, 0);
		this.emitter = emitter;
		this.minRate = minRate;
		this.maxRate = maxRate;
		this.maxParticles = maxParticles;
		this.region = region;
		this.vbom = vbom;
	}

	/** Initializers are kept by the caller only: particles are not drawn here. */
	public void a(org.andengine.c.b.b.ParticleInitializer initializer) {
	}

	/** Of the particle modifiers only the expire time is used. */
	public void a(org.andengine.c.b.c.ParticleModifier modifier) {
		if (modifier instanceof org.andengine.c.b.c.c) {
			lifetime = ((org.andengine.c.b.c.c) modifier).lifetime;
		}
	}

	@Override
	public void onUpdate(float secondsElapsed) {
		super.onUpdate(secondsElapsed);
		for (org.andengine.c.a_2 child : new ArrayList<org.andengine.c.a_2>(children)) {
			org.andengine.c.e.f particle = (org.andengine.c.e.f) child;
			particle.age += secondsElapsed;
			if (particle.age >= lifetime) {
				particle.q();
			}
		}
		due += secondsElapsed * (minRate + random.nextFloat() * (maxRate - minRate));
		for (; due >= 1; due--) {
			if (children.size() < maxParticles) {
				// New particles stay where they spawn because velocity, acceleration and rotation
				// initializers are ignored in this stub, whereas AndEngine applies them to each
				// new particle.
				b(new org.andengine.c.e.f(emitter.x, emitter.y, region, vbom));
			}
		}
	}
}
