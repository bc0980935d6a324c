/*
 * Rebuilds a MediaInfo from a Parcel by filling a new instance.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

final class MediaInfoCreator implements Parcelable.Creator<MediaInfo> {
    public MediaInfo createFromParcel(Parcel in) {
        // A fresh instance matters because readFromParcel appends genres to the existing list.
        return new MediaInfo().readFromParcel(in);
    }

    public MediaInfo[] newArray(int size) {
        return new MediaInfo[size];
    }
}
