/*
 * Rebuilds PlaybackStartParams objects from a Parcel for PlaybackStartParams.CREATOR by filling a
 * default instance through readFromParcel.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

final class PlaybackStartParamsCreator implements
        Parcelable.Creator<PlaybackStartParams> {

    @Override
    public PlaybackStartParams createFromParcel(Parcel source) {
        return new PlaybackStartParams().readFromParcel(source);
    }

    @Override
    public PlaybackStartParams[] newArray(int size) {
        return new PlaybackStartParams[size];
    }

}
