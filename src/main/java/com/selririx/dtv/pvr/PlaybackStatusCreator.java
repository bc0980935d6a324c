/*
 * Rebuilds PlaybackStatus objects from a Parcel for PlaybackStatus.CREATOR by filling a default
 * instance through readFromParcel.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

final class PlaybackStatusCreator implements Parcelable.Creator<PlaybackStatus> {

    @Override
    public PlaybackStatus createFromParcel(Parcel source) {
        return new PlaybackStatus().readFromParcel(source);
    }

    @Override
    public PlaybackStatus[] newArray(int size) {
        return new PlaybackStatus[size];
    }

}
