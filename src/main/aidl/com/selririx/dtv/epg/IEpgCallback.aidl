package com.selririx.dtv.epg;

interface IEpgCallback {
    void pfEventChanged(int param1, int param2);
    void scEventChanged(int param1, int param2);
    void pfAcquisitionFinished(int param1, int param2);
    void scAcquisitionFinished(int param1, int param2);
    void tdtChanged(int param1, int param2);
    void pvrPfEventChanged(int param1, int param2);
    void pvrPfAcquisitionFinished(int param1, int param2);
}
