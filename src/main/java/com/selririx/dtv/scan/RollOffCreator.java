/*
 * Reads one int from a parcel and maps it through RollOff.getFromValue, turning any out-of-range
 * code into ROLL_OFF_NONE.
 */
package com.selririx.dtv.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * {@link Parcelable.Creator} implementation for {@link RollOff} class
 *
 */
final class RollOffCreator implements Parcelable.Creator<RollOff> {
    @Override
    public RollOff createFromParcel(Parcel in) {
        return RollOff.getFromValue(in.readInt());
    }

    @Override
    public RollOff[] newArray(int size) {
        return new RollOff[size];
    }
}
