/*
 * Rebuilds a PictureDeinterlacingMode from the ordinal its writeToParcel stored, through
 * getFromValue.
 */
package com.selririx.dtv.picture;

import android.os.Parcel;
import android.os.Parcelable;

final class PictureDeinterlacingModeCreator implements
        Parcelable.Creator<PictureDeinterlacingMode> {

    public PictureDeinterlacingMode createFromParcel(Parcel source) {
        // For example, 1 gives ON, and an out-of-range int such as 5 or -1 gives OFF.
        return PictureDeinterlacingMode.getFromValue(source.readInt());
    }

    public PictureDeinterlacingMode[] newArray(int size) {
        return new PictureDeinterlacingMode[size];
    }
}
