/*
 * Rebuilds a VideoResolution by reading its four ints from a parcel into a new default instance,
 * and allocates typed arrays for parcelled lists.
 */
package com.selririx.dtv.types;

import android.os.Parcel;
import android.os.Parcelable;

final class VideoResolutionCreator implements Parcelable.Creator<VideoResolution> {

    @Override
    public VideoResolution createFromParcel(Parcel source) {
        return new VideoResolution().readFromParcel(source);
    }

    @Override
    public VideoResolution[] newArray(int size) {
        return new VideoResolution[size];
    }

}
