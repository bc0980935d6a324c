/*
 * Rebuilds PlaybackRoutes from a Parcel by reading into a new default instance; newArray returns
 * an array whose slots start null.
 */
package com.selririx.dtv.route.broadcast.routemanager;

import android.os.Parcel;
import android.os.Parcelable;

final class PlaybackRoutesCreator implements Parcelable.Creator<PlaybackRoutes> {

    @Override
    public PlaybackRoutes createFromParcel(Parcel source) {
        return new PlaybackRoutes().readFromParcel(source);
    }

    @Override
    public PlaybackRoutes[] newArray(int size) {
        return new PlaybackRoutes[size];
    }

}
