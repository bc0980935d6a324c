/*
 * Rebuilds a SpdifMode from the int that its writeToParcel wrote; getFromValue maps any
 * out-of-range number to DOLBY.
 */
package com.selririx.dtv.io;

import android.os.Parcel;
import android.os.Parcelable;

final class SpdifModeCreator implements Parcelable.Creator<SpdifMode> {

    @Override
    public SpdifMode createFromParcel(Parcel source) {
        return SpdifMode.getFromValue(source.readInt());
    }

    @Override
    public SpdifMode[] newArray(int size) {
        return new SpdifMode[size];
    }

}
