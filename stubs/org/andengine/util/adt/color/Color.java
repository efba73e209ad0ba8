/* Stand-in for AndEngine GLES2-AnchorCenter, which can't be had here: a colour, which nothing renders here. */
package org.andengine.util.adt.color;

public class Color {
	public static final Color TRANSPARENT = new Color();
}
