package com.selririx.dtv.swupdate;

interface ISoftwareUpdateCallback {
    void eventNoUpdate();
    void eventUpdateAvailable();
    void eventUpdateAccepted();
    void eventUpdateInstalled();
    void eventUpdatePending();
    void eventUpdateFailed();
    void eventUpToDate();
    void eventProgressChanged(int progress);
}
