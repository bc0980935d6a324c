/*
 * Rebuilds LiveRoutes from a Parcel by reading into a new default instance; newArray returns an
 * array whose slots start null.
 */
package com.selririx.dtv.route.broadcast.routemanager;

import android.os.Parcel;
import android.os.Parcelable;

final class LiveRoutesCreator implements Parcelable.Creator<LiveRoutes> {

    @Override
    public LiveRoutes createFromParcel(Parcel source) {
        return new LiveRoutes().readFromParcel(source);
    }

    @Override
    public LiveRoutes[] newArray(int size) {
        return new LiveRoutes[size];
    }

}
