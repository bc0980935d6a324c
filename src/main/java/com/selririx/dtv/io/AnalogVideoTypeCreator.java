/*
 * Turns a parcelled int back into an AnalogVideoType and allocates arrays for the parcel
 * framework.
 */
package com.selririx.dtv.io;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator.
 *
 */
final class AnalogVideoTypeCreator implements Parcelable.Creator<AnalogVideoType> {

    /**
     * Create new AnalogVideoType.
     *
     */
    public AnalogVideoType createFromParcel(Parcel source) {
        // Reads the ordinal that writeToParcel wrote, so 7 or -1 yields RGB.
        return AnalogVideoType.getFromValue(source.readInt());
    }

    /**
     * New array.
     */
    public AnalogVideoType[] newArray(int size) {
        return new AnalogVideoType[size];
    }
}
