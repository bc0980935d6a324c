package com.selririx.dtv.ci;

import com.selririx.dtv.framework.CallbackCaller;

/**
 * Keeps the registered ICICallback callbacks; the control reports no events to them yet.
 */
public class CICallbackCaller extends CallbackCaller<ICICallback> {

    @Override
    protected void onCallbackCall(ICICallback callback, Object... args) {
    }
}
