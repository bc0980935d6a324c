package com.selririx.dtv.hbbtv;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.hbbtv.IHbbTvCallback;

interface IHbbTvControl {
    A4TVStatus enableHbbTv(int aSession);
    A4TVStatus disableHbbTv(int aSession);
    boolean isHbbTvEnabled(int aSession);
    A4TVStatus deselectHbbTvComponent(int aSessionID);
    boolean isHbbTvComponentSelected(int aSessionID);
    A4TVStatus selectHbbTvComponent(int aSessionID);
    A4TVStatus notifyAppMngr(int aSessionId, int aIsVisible, String aData);
    int getHbbState();
    int registerCallback(IHbbTvCallback aCallback);
    A4TVStatus unregisterCallback(int aCallbackId);
}
