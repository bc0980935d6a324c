/*
 * Builds an HdmiSinkInfo by filling a fresh default instance through readFromParcel, whose field
 * order must match writeToParcel.
 */
package com.selririx.dtv.io;

import android.os.Parcel;
import android.os.Parcelable;

final class HdmiSinkInfoCreator implements Parcelable.Creator<HdmiSinkInfo> {

    public HdmiSinkInfo createFromParcel(Parcel source) {
        return new HdmiSinkInfo().readFromParcel(source);
    }

    public HdmiSinkInfo[] newArray(int size) {
        return new HdmiSinkInfo[size];
    }
}
