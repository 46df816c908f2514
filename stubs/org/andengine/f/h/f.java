// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): modifier interface.
package org.andengine.f.h;

public interface f<T> {
	/** Steps the modifier; true once it is finished. */
	boolean onUpdate(float secondsElapsed, T item);
}
