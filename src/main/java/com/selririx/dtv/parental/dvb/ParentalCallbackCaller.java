package com.selririx.dtv.parental.dvb;

import android.os.RemoteException;

import com.selririx.dtv.framework.CallbackCaller;

/**
 * Passes the native parental control events on to the registered IParentalCallbackDvb instances.
 */
public class ParentalCallbackCaller extends CallbackCaller<IParentalCallbackDvb> {

    /**
     * args: event type, pin code done, pin code return status, master control, block programmes
     * (Integers) and the channel (String).
     */
    @Override
    protected void onCallbackCall(IParentalCallbackDvb callback, Object... args) throws RemoteException {
        callback.parentalEvent((Integer) args[0], (Integer) args[1], (Integer) args[2],
                (Integer) args[3], (Integer) args[4], (String) args[5]);
    }
}
