/* Stand-in for AndEngine GLES2-AnchorCenter, which can't be had here: the GL surface fills the screen. */
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
