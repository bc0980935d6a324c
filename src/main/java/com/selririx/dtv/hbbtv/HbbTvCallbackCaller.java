/*
 * Turns one generic callback dispatch into a call on one IHbbTvCallback method. The event code in
 * the first argument picks the method, and the other arguments supply its parameter.
 */
package com.selririx.dtv.hbbtv;

import android.os.RemoteException;

import com.selririx.dtv.framework.CallbackCaller;

public class HbbTvCallbackCaller extends CallbackCaller<IHbbTvCallback> {

    private static final int HBBTV_SHOW_APP = 0;
    private static final int HBBTV_HIDE_APP = 1;
    private static final int HBBTV_CREATE_UPDATE = 2;
    private static final int HBBTV_KEY_MASK = 3;
    private static final int HBBTV_DESTROY_APP = 4;

    @Override
    protected void onCallbackCall(IHbbTvCallback aStub, Object... aArgs)
            throws RemoteException {

        // Every call must pass four arguments in this order: Integer event, Integer key mask,
        // Integer key code, String url. All four are read whatever the event, so a shorter array,
        // a null Integer or a wrong type throws a runtime exception. That ends only this
        // callback's thread. For example, (3, 16, 0, null) leads to setKeyMask(16).
        int event = ((Integer) aArgs[0]).intValue();
        int keyMask = ((Integer) aArgs[1]).intValue();
        int keyCode = ((Integer) aArgs[2]).intValue();
        String url = (String) aArgs[3];

        switch (event) {
        case HBBTV_SHOW_APP:
            aStub.showApplication();
            break;
        case HBBTV_HIDE_APP:
            aStub.hideApplication();
            break;
        case HBBTV_CREATE_UPDATE:
            aStub.createApplication(url);
            break;
        case HBBTV_KEY_MASK:
            aStub.setKeyMask(keyMask);
            break;
        case HBBTV_DESTROY_APP:
            aStub.destroyApplication();
            break;
        // Event codes outside 0 to 4 reach no callback method and are ignored.
        default:
            break;
        }

    }
}
