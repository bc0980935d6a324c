/*
 * Rebuilds a SatipServerDesc from a parcel by creating an empty instance and letting
 * readFromParcel fill the friendly name and then the UDN, the same order writeToParcel writes
 * them.
 */
package com.selririx.dtv.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * {@link Parcelable.Creator} implementation for {@link SatipServerDesc}
 * class
 *
 */
final class SatipServerDescCreator implements Parcelable.Creator<SatipServerDesc> {
    @Override
    public SatipServerDesc createFromParcel(Parcel in) {
        return new SatipServerDesc().readFromParcel(in);
    }

    @Override
    public SatipServerDesc[] newArray(int size) {
        return new SatipServerDesc[size];
    }
}
