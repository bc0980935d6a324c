package com.selririx.dtv.setup;

interface ISetupCallback {
    void setupEvent(int type, int value, int value1, int value2, int value3, String value4);
}
