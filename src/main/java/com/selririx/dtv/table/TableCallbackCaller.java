/*
 * Turns a generic CallbackCaller parameter array into one ITableCallback.tableCallback call.
 */
package com.selririx.dtv.table;

import android.os.RemoteException;

import com.selririx.dtv.framework.CallbackCaller;
import com.selririx.dtv.framework.Logger;

class TableCallbackCaller extends CallbackCaller<ITableCallback> {

    protected static final Logger mLog = Logger.create(TableCallbackCaller.class.getSimpleName());

    @Override
    protected void onCallbackCall(ITableCallback callback, Object... params) throws RemoteException {
        // Expects Integer, TableStatus, byte[] in that order; a null Integer fails on unboxing.
        callback.tableCallback((Integer) params[0], (TableStatus) params[1], (byte[]) params[2]);
    }

}
