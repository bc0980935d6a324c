/*
 * Rebuilds PlaybackInfo objects from a Parcel for PlaybackInfo.CREATOR by filling a default
 * instance through readFromParcel.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

final class PlaybackInfoCreator implements Parcelable.Creator<PlaybackInfo> {

    @Override
    public PlaybackInfo createFromParcel(Parcel source) {
        return new PlaybackInfo().readFromParcel(source);
    }

    @Override
    public PlaybackInfo[] newArray(int size) {
        return new PlaybackInfo[size];
    }

}
