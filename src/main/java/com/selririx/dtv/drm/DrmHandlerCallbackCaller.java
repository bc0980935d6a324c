/*
 * Delivers one handler event to one IDrmHandlerCallback, as the per-callback hook of
 * CallbackCaller. The first parameter is an event code that selects which callback method runs,
 * and byte payloads are wrapped in a DrmKey.
 */
package com.selririx.dtv.drm;

import android.os.RemoteException;

import com.selririx.dtv.framework.CallbackCaller;
import com.selririx.dtv.framework.Logger;

class DrmHandlerCallbackCaller extends CallbackCaller<IDrmHandlerCallback> {
    
    private static final int EVENT_KEY_REQUEST = 0;
    private static final int EVENT_UUID = 1;
    private static final int EVENT_PROVISION_REQUEST = 2;
    
    /** Log object used for library logging */
    protected static final Logger mLog = Logger.create(DrmHandlerCallbackCaller.class
            .getSimpleName());

    private DrmKey drmKey;
    
    @Override
    protected void onCallbackCall(IDrmHandlerCallback callback, Object... params) throws RemoteException {

        // params[0] must be a boxed Integer. Layouts: key request is code, byte array, URL string;
        // UUID is code, string; provision request is code, byte array. Unknown codes are ignored.
        switch ((int)params[0]) {
            case EVENT_KEY_REQUEST:
                drmKey = new DrmKey((byte[])params[1]);
                callback.processKeyRequest(drmKey, (String)params[2]);
                break;
            case EVENT_UUID:
                callback.getDrmUUID((String)params[1]);
                break;
            case EVENT_PROVISION_REQUEST:
                drmKey = new DrmKey((byte[])params[1]);
                callback.processProvisionRequest(drmKey);
                break;  
        default:
            break;
        }

    }
    
}
