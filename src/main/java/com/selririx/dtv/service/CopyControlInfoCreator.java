/*
 * Rebuilds CopyControlInfo from a Parcel through a default instance and readFromParcel, and
 * allocates arrays whose entries start null.
 */
package com.selririx.dtv.service;

import android.os.Parcel;
import android.os.Parcelable;

final class CopyControlInfoCreator implements Parcelable.Creator<CopyControlInfo> {

    @Override
    public CopyControlInfo createFromParcel(Parcel in) {
        return new CopyControlInfo().readFromParcel(in);
    }

    @Override
    public CopyControlInfo[] newArray(int size) {
        return new CopyControlInfo[size];
    }

}
