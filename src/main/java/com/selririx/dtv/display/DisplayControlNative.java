/*
 * Declares the JNI entry that attaches a surface to a display layer.
 */
package com.selririx.dtv.display;

public class DisplayControlNative {
	
	public static native boolean setVideoLayerSurface(int layerId, Object surface);

}
