/*
 * Serves the HbbTV control binder interface by passing each request to the native stream-component
 * functions of the mal bindings. Native error codes are turned into A4TVStatus values by
 * malScToA4TVStatus. Component calls always use the HBBTV component type fixed when the object is
 * built. Whether the component is selected is kept only in isHbbSelected, which select sets on
 * success and deselect clears. Callback registration is handed to an HbbTvCallbackCaller.
 */
package com.selririx.dtv.hbbtv;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.framework.Logger;
import com.selririx.dtv.streamcomponent.StreamComponentType;
import com.selririx.jni.MAL_SC_CompDesc;
import com.selririx.jni.MAL_SC_CompType;
import com.selririx.jni.MAL_SC_ErrorCode;
import com.selririx.jni.SWIGTYPE_p_int;
import com.selririx.jni.SWIGTYPE_p_unsigned_short;
import com.selririx.jni.mal;

public class HbbTvControl extends IHbbTvControl.Stub {
	/**
	 * Logger instance for HbbTvControl class.
	 */
	protected static final Logger mLog = Logger.create(HbbTvControl.class.getSimpleName());
	
    public static final int kHbbTvControl_IS_ENABLED = 1;

    private HbbTvCallbackCaller mCallbackCaller = new HbbTvCallbackCaller();
    private final int componentType = StreamComponentType.HBBTV.getValue();
    /**
     * Field initializers run in textual order, so componentType already holds the HBBTV value when
     * it is converted to the native enum here.
     */
    MAL_SC_CompType compType = MAL_SC_CompType.swigToEnum(componentType);
    private boolean isHbbSelected=false;
    
	@Override
	public A4TVStatus enableHbbTv(int aSession) {
		mLog.d("enableHBB");
        MAL_SC_ErrorCode mal_err = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        mal_err = mal.MAL_SC_EnableHbbTv(aSession);
        return malScToA4TVStatus(mal_err);
    }

    @Override
    public A4TVStatus disableHbbTv(int aSession) {
        mLog.d("disableHBB");
        MAL_SC_ErrorCode mal_err = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        mal_err = mal.MAL_SC_DisableHbbTv(aSession);
        return malScToA4TVStatus(mal_err);

    }
	@Override
    public boolean isHbbTvEnabled(int aSession) {
		MAL_SC_ErrorCode mal_err = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
		// The native int is preset to 0, so if the native call leaves it unwritten the method
		// answers false.
		SWIGTYPE_p_int out_isEnabled = mal.new_intp();
		mal.intp_assign(out_isEnabled, 0);
		
		mal_err = mal.MAL_SC_IsHbbTVEnabled(aSession, out_isEnabled);	
		// The value is copied out before the native int is freed. The method returns true only
		// when the call succeeds and the value is exactly 1, so 2 gives false.
		int isEnabled = mal.intp_value(out_isEnabled);
		mal.delete_intp(out_isEnabled);
		if(mal_err != MAL_SC_ErrorCode.MAL_SC_NO_ERROR){
			return false;
		} else {
			if(isEnabled==1)
				return true;
		}
        return false;
    }
	
    @Override
    public A4TVStatus deselectHbbTvComponent(int aSessionID) {
    	mLog.d("deselectHbbTvComponent()");
        MAL_SC_ErrorCode mal_err = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
        // The int session id is widened to long for the native calls.
        long sessionId = aSessionID;
        SWIGTYPE_p_unsigned_short active_index = mal.new_ushortp();
		mal.ushortp_assign(active_index, 0);
        // The active component index is read first because deactivation needs it. The native short
        // is freed on both the error path and the success path.
        mal_err = mal.MAL_SC_GetActiveComp(sessionId, compType, active_index);
        if(mal_err!=MAL_SC_ErrorCode.MAL_SC_NO_ERROR){
			mal.delete_ushortp(active_index);
			return malScToA4TVStatus(mal_err);
		}else{
			mal_err = mal.MAL_SC_DeactivateComp(sessionId, compType, mal.ushortp_value(active_index));
			mal.delete_ushortp(active_index);
		}
        // The flag is cleared once the active index has been read, whatever MAL_SC_DeactivateComp
        // then returns. A failed index lookup returns before this point and leaves the flag as it
        // was.
        isHbbSelected=false;
        return malScToA4TVStatus(mal_err);
    }

    @Override
    public boolean isHbbTvComponentSelected(int aSessionID) {
    	return isHbbSelected;
    }
	
    @Override
    public A4TVStatus selectHbbTvComponent(int aSessionID) {
        mLog.d("setCurrentTeletextTrack(" + aSessionID + ")");
        MAL_SC_ErrorCode mal_err = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;

        // Activation always targets component index 0 of the session. The selected flag changes
        // only when the native call reports no error.
        mal_err = mal.MAL_SC_ActivateComp(aSessionID, compType, 0);
        if(mal_err == MAL_SC_ErrorCode.MAL_SC_NO_ERROR){
            isHbbSelected = true;
        }
        return malScToA4TVStatus(mal_err);
    }

    @Override
    public A4TVStatus notifyAppMngr(int aSessionId, int aIsVisible, String aData) {
         // A null aData is rejected with BAD_ARG before anything is logged.
         if (aData == null) {
             return A4TVStatus.BAD_ARG;
         }
        mLog.d("notifyAppMngr(" + aIsVisible +"  "+aData+ ")NOT IMPLEMENTED!");
        return A4TVStatus.NOT_IMPLEMENTED;

    }
	
    @Override
    public int getHbbState() {
    	mLog.d("getHbbState()");
    	MAL_SC_ErrorCode mal_err = MAL_SC_ErrorCode.MAL_SC_NO_ERROR;
    	MAL_SC_CompDesc comp_desc = new MAL_SC_CompDesc();
		// The query always uses session 0 and component index 0. On failure the result is the
		// native error's numeric value; on success it is the descriptor's index.
		mal_err = mal.MAL_SC_GetCompDesc(0, compType, 0, comp_desc);
		if(mal_err!=MAL_SC_ErrorCode.MAL_SC_NO_ERROR){
			return mal_err.swigValue();
		}
		return comp_desc.getIndex();
    }

    @Override
    public int registerCallback(IHbbTvCallback aCallback) {
        return mCallbackCaller.register(aCallback);
    }

    @Override
    public A4TVStatus unregisterCallback(int aCallbackId) {
        return mCallbackCaller.unregister(aCallbackId);
    }
    /**
     * Codes are compared by their numeric swig values. NO_ERROR maps to SUCCESS and BAD_ARGUMENT
     * to BAD_ARG. Not initialized, already initialized, undefined and no active component map to
     * ERROR. Any other code maps to NOT_IMPLEMENTED.
     */
    private A4TVStatus malScToA4TVStatus(MAL_SC_ErrorCode aScErrorCode) {
    	if(aScErrorCode.swigValue() == MAL_SC_ErrorCode.MAL_SC_NO_ERROR.swigValue()){
            return A4TVStatus.SUCCESS;
        } else if (aScErrorCode.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_NOT_INITIALIZED.swigValue()) {
            return A4TVStatus.ERROR;
        } else if (aScErrorCode.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_ALREADY_INITIALIZED.swigValue()) {
            return A4TVStatus.ERROR;
        } else if(aScErrorCode.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_BAD_ARGUMENT.swigValue()){
        	return A4TVStatus.BAD_ARG;
        } else if(aScErrorCode.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_UNDEFINED.swigValue()){
        	return A4TVStatus.ERROR;
        } else if(aScErrorCode.swigValue() == MAL_SC_ErrorCode.MAL_SC_ERROR_NO_ACTIVE_COMPONENT.swigValue()){
        	return A4TVStatus.ERROR;
        } else {
        	return A4TVStatus.NOT_IMPLEMENTED;
        }
    }
}
