package com.selririx.dtv.io;

import com.selririx.dtv.framework.CallbackCaller;

/**
 * Keeps the registered IInputOutputCallback callbacks; the control reports no events to them yet.
 */
public class InputOutputCallbackCaller extends CallbackCaller<IInputOutputCallback> {

    @Override
    protected void onCallbackCall(IInputOutputCallback callback, Object... args) {
    }
}
