/*
 * Rebuilds a VideoPosition from a parcel by reading into a fresh default instance, and allocates
 * typed arrays for parcelled lists.
 */
package com.selririx.dtv.types;

import android.os.Parcel;
import android.os.Parcelable;

final class VideoPositionCreator implements Parcelable.Creator<VideoPosition> {

    @Override
    public VideoPosition createFromParcel(Parcel source) {
        return new VideoPosition().readFromParcel(source);
    }

    @Override
    public VideoPosition[] newArray(int size) {
        return new VideoPosition[size];
    }

}
