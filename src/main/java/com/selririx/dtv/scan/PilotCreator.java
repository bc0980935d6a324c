/*
 * Reads one int from a parcel and turns it into a Pilot through Pilot.getFromValue, so
 * out-of-range codes come back as NONE.
 */
package com.selririx.dtv.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * {@link Parcelable.Creator} implementation for {@link Pilot} class
 *
 */
final class PilotCreator implements Parcelable.Creator<Pilot> {
    @Override
    public Pilot createFromParcel(Parcel in) {
        return Pilot.getFromValue(in.readInt());
    }

    @Override
    public Pilot[] newArray(int size) {
        return new Pilot[size];
    }
}
