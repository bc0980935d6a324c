package com.selririx.dtv.drm;

import android.os.RemoteException;

import com.selririx.dtv.framework.CallbackCaller;
import com.selririx.dtv.framework.Logger;

/**
 * Callback caller for DRM events.
 */
class DrmCallbackCaller extends CallbackCaller<IDrmCallback> {
    /**
     * Log.
     */
    protected static final Logger mLog = Logger.create(DrmCallbackCaller.class
            .getSimpleName());
    /**
     * Event type.
     */
    private static final int EVENT_ERROR_STATUS = 0;
    /**
     * Event type.
     */
    private static final int EVENT_LINCENSE_ACQUIRED = 1;
    /**
     * Event type.
     */
    static final int EVENT_RENDERING_OBLIGATION_ACQUIRED = 2;

    /**
     * Callback call.
     *
     * @param callback
     * @param args
     * @throws RemoteException
     */
    @Override
    protected void onCallbackCall(IDrmCallback callback, Object... args) throws RemoteException {
        /* Arguments for callback.
         * args[0] - event type
         * args[1] - DRM error
         * args[2] - is license available
         * args[5] - content id
         * args[1] - drm obligation
         */
        int event = (Integer) args[0];
        // args[0] selects the callback; unknown event types are dropped without a call.
        switch (event) {
            case EVENT_ERROR_STATUS:
                callback.drmCallback((Integer) args[1]);
                break;
            case EVENT_LINCENSE_ACQUIRED:
                // Content id is args[5], error args[1]; args[2] equal to 1 means available, any
                // other value false. Non-Integer args throw ClassCastException.
                callback.onLicenseAcquired((String) args[5], (Integer) args[1],
                        ((Integer) args[2]) == 1 ? true : false);
                break;
            case EVENT_RENDERING_OBLIGATION_ACQUIRED:
                // Here args[1] must be a RenderingObligation, not the Integer used by the other
                // events.
                callback.onRenderingObligationAcquired((RenderingObligation) args[1]);
                break;
            default:
                break;
        }
    }
}
