package com.selririx.dtv.setup;

import android.os.RemoteException;

import com.selririx.dtv.framework.CallbackCaller;

/**
 * Passes the native setup events on to the registered ISetupCallback instances.
 */
public class SetupCallbackCaller extends CallbackCaller<ISetupCallback> {

    /**
     * args: event type and four values (Integers), then a string value.
     */
    @Override
    protected void onCallbackCall(ISetupCallback callback, Object... args) throws RemoteException {
        callback.setupEvent((Integer) args[0], (Integer) args[1], (Integer) args[2],
                (Integer) args[3], (Integer) args[4], (String) args[5]);
    }
}
