/*
 * Parcelable enum of pilot settings whose codes equal their ordinals; each constant parcels as one
 * int, which PilotCreator decodes back through getFromValue.
 */
package com.selririx.dtv.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Pilot enum
 *
 */
public enum Pilot implements Parcelable {
    OFF (0),
    ON (1),
    NONE (2);

    private int mValue = 0;

    private Pilot (int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Array lookup by code: 1 gives ON, while -1 or 3 is out of range and yields NONE.
     */
    public static Pilot getFromValue(int value) {
        Pilot retVal;

        try {
            retVal = Pilot.values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            retVal = Pilot.NONE;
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
    public static final Creator<Pilot> CREATOR = new PilotCreator();
}
