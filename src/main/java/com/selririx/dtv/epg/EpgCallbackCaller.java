/*
 * Routes a generic callback invocation to one of seven IEpgCallback methods, chosen by an integer
 * event code. The overridden onCallbackCall reads three ints from its arguments: the event code
 * first, then two result values. It passes those two values unchanged to the chosen method. The
 * private constants give the codes 0 through 6 that select each method.
 */
package com.selririx.dtv.epg;

import android.os.RemoteException;

import com.selririx.dtv.framework.CallbackCaller;

/**
 * EpgCallbackCaller
 *
 * EpgCallbackCaller is used to make proxy of EpgCallback
 * callbacks.
 */
public class EpgCallbackCaller extends CallbackCaller<IEpgCallback> {

    /**
     * Tag for class.
     */
    private static final String TAG = "EpgCallbackCaller";

    // Constants
    private static final int EPG_PF_CURRENT_EVENT_CHANGED = 0;
    private static final int EPG_SC_FILTER_EVENT_LIST_CHANGED = 1;
    private static final int EPG_PF_ACQUISITION_FINISHED = 2;
    private static final int EPG_SC_ACQUISITION_FINISHED = 3;
    private static final int EPG_TDT_CHANGED = 4;
    private static final int EPG_PVR_PF_EVENT_CHANGED = 5;
    private static final int EPG_PVR_PF_ACQUISITION_FINISHED = 6;

    /**
     * Method that proxies onCallbackCall calls.
     *
     * @param epgCallback callback
     * @param args callback arguments
     */
    @Override
    protected void onCallbackCall(IEpgCallback epgCallback, Object... args) throws RemoteException {
        // Each of the first three arguments is cast to int, so each must be an Integer; a null or
        // another type throws, and fewer than three arguments throws
        // ArrayIndexOutOfBoundsException.
        int event = (int)args[0];
        int result_1 = (int)args[1];
        int result_2 = (int)args[2];
        // A code outside 0 to 6 matches no case, so no callback method is invoked; for example,
        // args (4, 10, 20) leads to tdtChanged(10, 20).
        switch (event){
            case EPG_PF_CURRENT_EVENT_CHANGED:
                epgCallback.pfEventChanged(result_1, result_2);
                break;
            case EPG_SC_FILTER_EVENT_LIST_CHANGED:
                epgCallback.scEventChanged(result_1, result_2);
                break;
            case EPG_PF_ACQUISITION_FINISHED:
                epgCallback.pfAcquisitionFinished(result_1, result_2);
                break;
            case EPG_SC_ACQUISITION_FINISHED:
                epgCallback.scAcquisitionFinished(result_1, result_2);
                break;
            case EPG_TDT_CHANGED:
                epgCallback.tdtChanged(result_1, result_2);
                break;
            case EPG_PVR_PF_EVENT_CHANGED:
                epgCallback.pvrPfEventChanged(result_1, result_2);
                break;
            case EPG_PVR_PF_ACQUISITION_FINISHED:
                epgCallback.pvrPfAcquisitionFinished(result_1, result_2);
                break;
        }
    }
}
