package com.selririx.dtv.bml;

/**
 * Binder control whose interface has no calls yet.
 */
public class BmlControl extends IBmlControl.Stub {
}
