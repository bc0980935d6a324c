/*
 * Rebuilds a PictureNoiseReductionMode from the ordinal its writeToParcel stored, through
 * getFromValue.
 */
package com.selririx.dtv.picture;

import android.os.Parcel;
import android.os.Parcelable;

final class PictureNoiseReductionModeCreator implements
        Parcelable.Creator<PictureNoiseReductionMode> {

    public PictureNoiseReductionMode createFromParcel(Parcel source) {
        // For example, 4 gives AUTO, and an out-of-range int such as 9 or -1 gives OFF.
        return PictureNoiseReductionMode.getFromValue(source.readInt());
    }

    public PictureNoiseReductionMode[] newArray(int size) {
        return new PictureNoiseReductionMode[size];
    }
}
