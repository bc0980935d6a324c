/*
 * Rebuilds a Polarization from a parcel by reading one int and passing it to
 * Polarization.getFromValue, so unknown codes decode as NOT_DEFINED.
 */
package com.selririx.dtv.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * {@link Parcelable.Creator} implementation for {@link Polarization} class
 *
 */
final class PolarizationCreator implements Parcelable.Creator<Polarization> {
    @Override
    public Polarization createFromParcel(Parcel in) {
        return Polarization.getFromValue(in.readInt());
    }

    @Override
    public Polarization[] newArray(int size) {
        return new Polarization[size];
    }
}
