package com.selririx.dtv.parental.dvb;

interface IParentalCallbackDvb {
    void parentalEvent(int eventType, int pinCodeDone, int pinCodeReturnStatus, int masterControl, int blockProgrammes, String channel);
}
