/*
 * Rebuilds a Modulation from a parcel by reading one int and mapping it through
 * Modulation.getFromValue, so an unknown code becomes MODULATION_BPSK instead of failing.
 */
package com.selririx.dtv.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * {@link Parcelable.Creator} implementation for {@link Modulation} class
 *
 */
final class ModulationCreator implements Parcelable.Creator<Modulation> {
    @Override
    public Modulation createFromParcel(Parcel in) {
        return Modulation.getFromValue(in.readInt());
    }

    @Override
    public Modulation[] newArray(int size) {
        return new Modulation[size];
    }
}
