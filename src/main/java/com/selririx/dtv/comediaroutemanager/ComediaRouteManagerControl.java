package com.selririx.dtv.comediaroutemanager;

/**
 * Binder control whose interface has no calls yet.
 */
public class ComediaRouteManagerControl extends IComediaRouteManagerControl.Stub {
}
