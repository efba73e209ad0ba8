/* Stand-in for AndEngine GLES2-AnchorCenter, which can't be had here: it would hold the textures loaded to GL. */
package org.andengine.opengl.texture;

public class TextureManager {
}
