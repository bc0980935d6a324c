package com.selririx.dtv.mheg;

/**
 * Binder control whose interface has no calls yet.
 */
public class MhegControl extends IMhegControl.Stub {
}
