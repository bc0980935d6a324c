/*
 * Lets Android rebuild SmartInfo objects and typed arrays from a Parcel by filling a default
 * instance through readFromParcel.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

final class SmartInfoCreator implements Parcelable.Creator<SmartInfo> {
    @Override
    public SmartInfo createFromParcel(Parcel source) {
        return new SmartInfo().readFromParcel(source);
    }

    @Override
    public SmartInfo[] newArray(int size) {
        return new SmartInfo[size];
    }

}
