/*
 * Serves display requests over binder: attaching or detaching a surface on a display layer, and
 * scaling a layer's window. Surface requests for graphic plane 1 go to the shared text engine on
 * ComediaEngine, and every other layer id goes to the native binding. Scaling calls the mal
 * display layer and converts its error code into an A4TVStatus. Exceptions raised while setting a
 * surface become ERROR instead of leaving the method.
 */
package com.selririx.dtv.display;

import android.view.Surface;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.ComediaEngine;
import com.selririx.dtv.framework.Logger;
import com.selririx.jni.MAL_DISPLAY_ErrorCode;
import com.selririx.jni.mal;

public class DisplayControl extends IDisplayControl.Stub{
	
	protected static final Logger mLog = Logger.create(DisplayControl.class
			.getSimpleName());
	/**
	 * Primary video output identification
	 */
	public static final int kMAL_DISP_PRIMARY_VIDEO_LAYER = 0;
	public static final int kMAL_DISP_SECONDARY_VIDEO_LAYER = 1;
	/**
	 * Graphic plane 0 identification
	 */
	public static final int kMAL_DISP_LAYER_GFX_ID_0=16;
	/**
	 * Graphic plane 1 identification, routed to the text engine
	 */
	public static final int kMAL_DISP_LAYER_GFX_ID_1=17;
	/**
	 * Graphic plane 2 identification
	 */
	public static final int kMAL_DISP_LAYER_GFX_ID_2=18;
	/**
	 * Graphic plane 3 identification
	 */
	public static final int kMAL_DISP_LAYER_GFX_ID_3=19;
	
	private static final int kMAL_DISP_INVALID_VIDEO_LAYER = 0x100;
	
	
	@Override
	public Surface getVideoLayerSurface(int layerId) {
		mLog.d("getVideoLayerSurface("+layerId+") Not implemented");
		return null;
	}
	
	public static int currentLiveRoute = 0;
	
	@Override
	public A4TVStatus setVideoLayerSurface(int layerId, SurfaceBundle surfaceBundle) {
		boolean result = true;
		try{
			// A null bundle detaches: the text engine gets a null surface, and other layers get
			// null passed natively. On this branch result stays true, so it reports SUCCESS unless
			// something throws.
			if (surfaceBundle == null){
				if (layerId == kMAL_DISP_LAYER_GFX_ID_1){
					if (ComediaEngine.sTextEngine != null){
						ComediaEngine.sTextEngine.setSurface(null);
					}
				}else{
					DisplayControlNative.setVideoLayerSurface(layerId, null);
				}
			}else{
				// Graphic plane 1 never reaches the native layer; the text engine takes the
				// surface. When no text engine exists nothing happens and SUCCESS is still
				// returned.
				if (layerId == kMAL_DISP_LAYER_GFX_ID_1){
					if (ComediaEngine.sTextEngine != null){
						ComediaEngine.sTextEngine.setSurface(surfaceBundle.getSurface());
					}
				}else{
					// Only this branch takes the native boolean; false becomes ERROR.
					result = DisplayControlNative.setVideoLayerSurface(layerId, surfaceBundle.getSurface());
				}
			}
		}catch(Exception exc){
			exc.printStackTrace();
			return A4TVStatus.ERROR;
		}
		return result ? A4TVStatus.SUCCESS : A4TVStatus.ERROR;
	}

	@Override
	public A4TVStatus scaleWindow(int layerId, int x, int y,
			int width, int height) {
		mLog.d("scaleWindow("+layerId+", "+x+", "+y+", "+width+", "+height+")");
		MAL_DISPLAY_ErrorCode eRet = MAL_DISPLAY_ErrorCode.MAL_DISPLAY_NO_ERROR;
		eRet = mal.MAL_DISPLAY_ScaleWindow (layerId, x, y, width, height);
		return malDspToA4TVStatus(eRet);
	}
	
	/**
	 * Compares by swigValue, so matching rests on the numeric code: MAL_DISPLAY_ERROR_BAD_ARGUMENT
	 * maps to BAD_ARG, the three other listed errors map to ERROR, and any unlisted code maps to
	 * NOT_IMPLEMENTED.
	 */
	private A4TVStatus malDspToA4TVStatus(MAL_DISPLAY_ErrorCode malErrorCode){
		if (malErrorCode.swigValue() == MAL_DISPLAY_ErrorCode.MAL_DISPLAY_NO_ERROR.swigValue()){
			return A4TVStatus.SUCCESS;
		}
		if (malErrorCode.swigValue() == MAL_DISPLAY_ErrorCode.MAL_DISPLAY_ERROR_NOT_INITIALIZED.swigValue()){
			return A4TVStatus.ERROR;
		}
		if (malErrorCode.swigValue() == MAL_DISPLAY_ErrorCode.MAL_DISPLAY_ERROR_ALREADY_INITIALIZED.swigValue()){
			return A4TVStatus.ERROR;
		}
		if (malErrorCode.swigValue() == MAL_DISPLAY_ErrorCode.MAL_DISPLAY_ERROR_BAD_ARGUMENT.swigValue()){
			return A4TVStatus.BAD_ARG;
		}
		if (malErrorCode.swigValue() == MAL_DISPLAY_ErrorCode.MAL_DISPLAY_ERROR_UNDEFINED.swigValue()){
			return A4TVStatus.ERROR;
		}
		return A4TVStatus.NOT_IMPLEMENTED;
		
	}

}
