package com.selririx.dtv.streamcomponent;

/**
 * Stream component type; the value is the native MAL_SC_CompType code.
 */
public enum StreamComponentType {
    AUDIO(0),
    VIDEO(1),
    SUBTITLE(2),
    TELETEXT(3),
    CLOSECAPTION(6),
    SUPERIMPOSE(7),
    HBBTV(5);

    private int mValue = 0;

    private StreamComponentType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
