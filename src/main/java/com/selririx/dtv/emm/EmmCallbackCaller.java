package com.selririx.dtv.emm;

import android.os.RemoteException;

import com.selririx.dtv.framework.CallbackCaller;
import com.selririx.dtv.framework.Logger;

/**
 * This class is responsible for calling IEmmDisplayCallback methods
 * 
 */
class EmmCallbackCaller extends CallbackCaller<IEmmDisplayCallback> {
    /**
     * Logger for class
     */
    protected static final Logger mLog = Logger
            .create(EmmCallbackCaller.class.getSimpleName());

    /**
     * Tag for EMM message begin type.
     */
    public static final int EMM_MESSAGE_BEGIN = 0;

    /**
     * Tag for EMM message end type.
     */
    public static final int EMM_MESSAGE_END = 1;

    @Override
    protected void onCallbackCall(IEmmDisplayCallback callback,
            Object... data) throws RemoteException {
        // data must hold the type as an Integer at index 0 and an EmmMessageInfo at index 1. Any
        // other shape throws before a callback runs.
        int callbackType = (Integer) data[0];
        EmmMessageInfo emmMessage = (EmmMessageInfo) data[1];
        // These values mirror the constants in EmmControl. Any other type is ignored.
        switch (callbackType) {
            case EMM_MESSAGE_BEGIN:
                callback.onEmmMessageBegin(emmMessage);
                break;

            case EMM_MESSAGE_END:
                callback.onEmmMessageEnd(emmMessage);
                break;
        }

    }

}
