/*
 * Rebuilds a PictureMode from the ordinal its writeToParcel stored, through getFromValue.
 */
package com.selririx.dtv.picture;

import android.os.Parcel;
import android.os.Parcelable;

final class PictureModeCreator implements Parcelable.Creator<PictureMode> {

    public PictureMode createFromParcel(Parcel source) {
        // An index outside 0 to 5 falls back to DYNAMIC.
        return PictureMode.getFromValue(source.readInt());
    }

    public PictureMode[] newArray(int size) {
        return new PictureMode[size];
    }
}
