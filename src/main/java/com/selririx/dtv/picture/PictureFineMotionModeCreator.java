/*
 * Rebuilds a PictureFineMotionMode from the ordinal its writeToParcel stored, through
 * getFromValue.
 */
package com.selririx.dtv.picture;

import android.os.Parcel;
import android.os.Parcelable;

final class PictureFineMotionModeCreator implements
        Parcelable.Creator<PictureFineMotionMode> {

    public PictureFineMotionMode createFromParcel(Parcel source) {
        // For example, 1 gives MEDIUM, and any index outside 0 to 3 falls back to OFF.
        return PictureFineMotionMode.getFromValue(source.readInt());
    }

    public PictureFineMotionMode[] newArray(int size) {
        return new PictureFineMotionMode[size];
    }
}
