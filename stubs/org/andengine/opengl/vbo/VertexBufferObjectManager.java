/* Stand-in for AndEngine GLES2-AnchorCenter, which can't be had here: it would hold the GL vertex buffers. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
