package com.selririx.dtv.diagnostics;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.framework.CallbackCaller;
import com.selririx.dtv.framework.Logger;

/**
 * Keeps the clients' diagnostics callbacks. The native layer reports no diagnostics events yet,
 * so nothing is dispatched to them.
 */
public class DiagnosticsControl extends IDiagnosticsControl.Stub {

    protected static final Logger mLog = Logger.create(DiagnosticsControl.class.getSimpleName());

    private CallbackCaller<IDiagnosticsCallback> mCallbackCaller = new CallbackCaller<IDiagnosticsCallback>() {
        @Override
        protected void onCallbackCall(IDiagnosticsCallback stub, Object... args) {
        }
    };

    @Override
    public int registerCallback(IDiagnosticsCallback callback) {
        mLog.d("registerCallback()");
        return mCallbackCaller.register(callback);
    }

    @Override
    public A4TVStatus unregisterCallback(int callbackId) {
        mLog.d("unregisterCallback(" + callbackId + ")");
        return mCallbackCaller.unregister(callbackId);
    }
}
