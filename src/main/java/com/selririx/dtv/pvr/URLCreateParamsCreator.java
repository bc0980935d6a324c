/*
 * Rebuilds URLCreateParams from a Parcel for that class's CREATOR field.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @brief Used for deserializing URLCreateParams object.
 */
final class URLCreateParamsCreator implements Parcelable.Creator<URLCreateParams> {

    @Override
    public URLCreateParams createFromParcel(Parcel parcl) {
        URLCreateParams instance = new URLCreateParams();
        // Reads the route id, service index, URL and handle in the same order that writeToParcel
        // wrote them.
        instance.readFromParcel(parcl);
        return instance;
    }

    @Override
    public URLCreateParams[] newArray(int size) {
        return new URLCreateParams[size];
    }

}
