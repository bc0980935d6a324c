/*
 * Turns a numeric event code and a progress value into a call on one ISoftwareUpdateCallback
 * method, acting as the per-listener hook of the generic CallbackCaller base. Callers pass params
 * as (Integer event, Integer progress); codes 0 to 7 each select one callback method, and only
 * code 7 forwards the progress value.
 */
package com.selririx.dtv.swupdate;

import android.os.RemoteException;

import com.selririx.dtv.framework.CallbackCaller;

/**
 * CallbackCaller class for controlling callbacks in module.
 * Class name: SoftwareUpdaterCallbackCaller
 */
public class SoftwareUpdaterCallbackCaller extends CallbackCaller<ISoftwareUpdateCallback> {

    /**
     * The event codes expected in params[0]; their values are the switch labels below, so
     * renumbering one changes which callback method a caller's number reaches.
     */
    private static final int SOFTWARE_UPDATE_EVENT_NO_UPDATE = 0;

    private static final int SOFTWARE_UPDATE_EVENT_UPDATE_AVAILABLE = 1;

    private static final int SOFTWARE_UPDATE_EVENT_UPDATE_ACCEPTED = 2;

    private static final int SOFTWARE_UPDATE_EVENT_UPDATE_INSTALLED = 3;

    private static final int SOFTWARE_UPDATE_EVENT_UPDATE_PENDING = 4;

    private static final int SOFTWARE_UPDATE_EVENT_UPDATE_FAILED = 5;

    private static final int SOFTWARE_UPDATE_EVENT_UP_TO_DATE = 6;

    private static final int SOFTWARE_UPDATE_EVENT_PROGRESS_CHANGED = 7;

    private static final int SOFTWARE_UPDATE_EVENT_UNDEFINED = 8;

    @Override
    protected void onCallbackCall(ISoftwareUpdateCallback c, Object... params)
            throws RemoteException {
        // Both elements are unboxed before the switch, so params needs at least two Integer
        // entries even for events that ignore progress; with fewer, indexing throws
        // ArrayIndexOutOfBoundsException.
        int event = (Integer)params[0];
        int progress = (Integer)params[1];
        switch (event) {
            case SOFTWARE_UPDATE_EVENT_NO_UPDATE:
                c.eventNoUpdate();
                break;
            case SOFTWARE_UPDATE_EVENT_UPDATE_AVAILABLE:
                c.eventUpdateAvailable();
                break;
            case SOFTWARE_UPDATE_EVENT_UPDATE_ACCEPTED:
                c.eventUpdateAccepted();
                break;
            case SOFTWARE_UPDATE_EVENT_UPDATE_INSTALLED:
                c.eventUpdateInstalled();
                break;
            case SOFTWARE_UPDATE_EVENT_UPDATE_PENDING:
                c.eventUpdatePending();
                break;
            case SOFTWARE_UPDATE_EVENT_UPDATE_FAILED:
                c.eventUpdateFailed();
                break;
            case SOFTWARE_UPDATE_EVENT_UP_TO_DATE:
                c.eventUpToDate();
                break;
            case SOFTWARE_UPDATE_EVENT_PROGRESS_CHANGED:
                // Only this case uses progress: params (7, 40) calls eventProgressChanged(40).
                c.eventProgressChanged(progress);
                break;
            // Code 8 and any value outside 0 to 8 fall through without calling the listener.
            case SOFTWARE_UPDATE_EVENT_UNDEFINED:
                break;
            default:
                break;
        }
    }
}
