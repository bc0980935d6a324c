/*
 * Parcelable enum of signal polarizations whose codes equal their ordinals; writeToParcel writes
 * the ordinal and PolarizationCreator maps it back with getFromValue, so constant order is part of
 * the parcel format.
 */
package com.selririx.dtv.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Polarization enum
 *
 */
public enum Polarization implements Parcelable {
    HORIZONTAL (0),
    VERTICAL (1),
    CIRCULAR_LEFT (2),
    CIRCULAR_RIGHT (3),
    NOT_DEFINED (4);

    private int mValue = 0;

    private Polarization (int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Codes 0 to 4 map to constants by array position; for example 3 gives CIRCULAR_RIGHT, while 7
     * or -2 falls back to NOT_DEFINED.
     */
    public static Polarization getFromValue(int value) {
        Polarization retVal;

        try {
            retVal = Polarization.values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            retVal = Polarization.NOT_DEFINED;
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
    public static final Creator<Polarization> CREATOR = new PolarizationCreator();
}
