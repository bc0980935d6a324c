/*
 * Parcelable enum of modulation kinds whose numeric codes equal their declaration positions.
 * writeToParcel stores the ordinal and ModulationCreator decodes it through getFromValue, so
 * reordering constants changes what existing parcels decode to.
 */
package com.selririx.dtv.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Modulation enum
 *
 */
public enum Modulation implements Parcelable {
    MODULATION_BPSK (0),
    MODULATION_QPSK (1),
    MODULATION_QAM4 (2),
    MODULATION_8PSK (3),
    MODULATION_QAM16 (4),
    MODULATION_QAM32 (5),
    MODULATION_QAM64 (6),
    MODULATION_QAM128 (7),
    MODULATION_QAM256 (8),
    MODULATION_AUTO (9),
    MODULATION_ANALOG (10),
    MODULATION_MAX (11);

    private int mValue = 0;

    private Modulation (int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Indexes values() by the code, which holds only while each code equals its ordinal; -1, or
     * any value of 12 and above, throws inside and falls back to MODULATION_BPSK.
     */
    public static Modulation getFromValue(int value) {
        Modulation retVal;

        try {
            retVal = Modulation.values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            retVal = Modulation.MODULATION_BPSK;
        }

        return retVal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(ordinal());
    }

    /**
     * CREATOR that is used by Android framework to create object of this class
     */
    public static final Creator<Modulation> CREATOR = new ModulationCreator();
}
