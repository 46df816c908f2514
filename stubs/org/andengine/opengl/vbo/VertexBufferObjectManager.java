// Stand-in for the AndEngine game engine (not rebuilt, draws nothing): vertex buffer object manager.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
