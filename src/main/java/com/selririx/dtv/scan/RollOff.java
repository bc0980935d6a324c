/*
 * Parcelable enum of roll-off settings whose codes equal their ordinals; each constant parcels as
 * its ordinal and RollOffCreator restores it through getFromValue.
 */
package com.selririx.dtv.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * RollOff enum
 *
 */
public enum RollOff implements Parcelable {
    ROLL_OFF_20 (0),
    ROLL_OFF_25 (1),
    ROLL_OFF_35 (2),
    ROLL_OFF_NONE (3);

    private int mValue = 0;

    private RollOff (int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Indexes values() by the code, so 2 gives ROLL_OFF_35 and anything outside 0 to 3 falls back
     * to ROLL_OFF_NONE.
     */
    public static RollOff getFromValue(int value) {
        RollOff retVal;

        try {
            retVal = RollOff.values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            retVal = RollOff.ROLL_OFF_NONE;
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
    public static final Creator<RollOff> CREATOR = new RollOffCreator();
}
