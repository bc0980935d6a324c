package com.selririx.dtv.streamcomponent;

/**
 * Binder control whose interface has no calls yet.
 */
public class StreamComponentControl extends IStreamComponentControl.Stub {
}
