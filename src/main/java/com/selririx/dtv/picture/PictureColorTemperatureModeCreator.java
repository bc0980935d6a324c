/*
 * Rebuilds a PictureColorTemperatureMode from the ordinal that writeToParcel wrote.
 */
package com.selririx.dtv.picture;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for PictureColorTemperatureMode.
 */
final class PictureColorTemperatureModeCreator implements Parcelable.Creator<PictureColorTemperatureMode> {

    @Override
    public PictureColorTemperatureMode createFromParcel(Parcel source) {
        // Out-of-range input, for example 3 or -1, falls back to COOL through getFromValue instead
        // of throwing.
        return PictureColorTemperatureMode.getFromValue(source.readInt());
    }

    @Override
    public PictureColorTemperatureMode[] newArray(int size) {
        return new PictureColorTemperatureMode[size];
    }
}
