/*
 * Rebuilds a VideoRepresentation from a parcel by filling a fresh no-argument instance through
 * readFromParcel, and allocates typed arrays for parcelled lists.
 */
package com.selririx.dtv.types;

import android.os.Parcel;
import android.os.Parcelable;

final class VideoRepresentationCreator implements Parcelable.Creator<VideoRepresentation> {

    @Override
    public VideoRepresentation createFromParcel(Parcel source) {
        return new VideoRepresentation().readFromParcel(source);
    }

    @Override
    public VideoRepresentation[] newArray(int size) {
        return new VideoRepresentation[size];
    }

}
