/*
 * Rebuilds PlaybackStopParams objects from a Parcel for PlaybackStopParams.CREATOR by filling a
 * default instance through readFromParcel.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

final class PlaybackStopParamsCreator implements Parcelable.Creator<PlaybackStopParams> {
    
    @Override
    public PlaybackStopParams createFromParcel(Parcel source) {
        return new PlaybackStopParams().readFromParcel(source);
    }

    @Override
    public PlaybackStopParams[] newArray(int size) {
        return new PlaybackStopParams[size];
    }
}
