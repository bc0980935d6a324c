/*
 * Rebuilds TunerType constants from parcels for its CREATOR field.
 */
package com.selririx.dtv.scan;

import android.os.Parcel;
import android.os.Parcelable;

final class TunerTypeCreator implements Parcelable.Creator<TunerType> {
    @Override
    public TunerType createFromParcel(Parcel source) {
        // An ordinal outside values(), such as 7, falls back to CABLE.
        return TunerType.getFromValue(source.readInt());
    }

    @Override
    public TunerType[] newArray(int size) {
        return new TunerType[size];
    }
}
