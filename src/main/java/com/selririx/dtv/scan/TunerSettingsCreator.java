/*
 * Rebuilds TunerSettings objects from parcels for its CREATOR field.
 */
package com.selririx.dtv.scan;

import android.os.Parcel;
import android.os.Parcelable;

final class TunerSettingsCreator implements Parcelable.Creator<TunerSettings> {
    @Override
    public TunerSettings createFromParcel(Parcel source) {
        // readFromParcel overwrites each default field, reading in writeToParcel's order.
        return new TunerSettings().readFromParcel(source);
    }

    @Override
    public TunerSettings[] newArray(int size) {
        return new TunerSettings[size];
    }
}
