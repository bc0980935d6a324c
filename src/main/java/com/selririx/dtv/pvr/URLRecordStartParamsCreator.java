/*
 * Rebuilds URLRecordStartParams from a Parcel for that class's CREATOR field, and allocates arrays
 * of it.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @brief Used for deserializing URLRecordStartParams object.
 */
final class URLRecordStartParamsCreator implements Parcelable.Creator<URLRecordStartParams> {

    @Override
    public URLRecordStartParams createFromParcel(Parcel parcl) {
        URLRecordStartParams instance = new URLRecordStartParams();
        // Reads the URL, the media id and then the client tag, in writeToParcel's order.
        instance.readFromParcel(parcl);
        return instance;
    }

    @Override
    public URLRecordStartParams[] newArray(int size) {
        return new URLRecordStartParams[size];
    }

}
