package com.selririx.dtv.signal;

/**
 * Binder control whose interface has no calls yet.
 */
public class SignalControl extends ISignalControl.Stub {
}
