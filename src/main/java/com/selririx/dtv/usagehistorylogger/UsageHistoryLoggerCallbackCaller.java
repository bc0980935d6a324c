/*
 * Delivers native logger events to client callbacks on top of the CallbackCaller base class.
 * onCallbackCall receives one registered callback and the parameters given to call, and reads the
 * event code from the first of them.
 */
package com.selririx.dtv.usagehistorylogger;

import android.os.RemoteException;

import com.selririx.dtv.framework.CallbackCaller;
import com.selririx.dtv.framework.Logger;

class UsageHistoryLoggerCallbackCaller extends CallbackCaller<IUsageHistoryLoggerCallback> {

    protected static final Logger mLog = Logger.create(UsageHistoryLoggerCallbackCaller.class
            .getSimpleName());
    /**
     * Event that is send when usage history files have been collected.
     */
    public static final int UH_LOGGER_EVENT_LOGS_READY_TO_UPLOAD = 0;

    @Override
    protected void onCallbackCall(IUsageHistoryLoggerCallback callback, Object... params)
            throws RemoteException {
        // The first parameter must be an Integer event code; an event code other than
        // UH_LOGGER_EVENT_LOGS_READY_TO_UPLOAD matches no case and does nothing.
        int event = (Integer)params[0];
        switch (event) {
        case UH_LOGGER_EVENT_LOGS_READY_TO_UPLOAD:
            callback.onLogFilesCollected();
        break;
        }
    }

}
