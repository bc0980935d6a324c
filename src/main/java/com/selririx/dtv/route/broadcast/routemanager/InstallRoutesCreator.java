/*
 * Rebuilds InstallRoutes from a Parcel by reading into a new default instance, and makes typed
 * arrays whose slots start null.
 */
package com.selririx.dtv.route.broadcast.routemanager;

import android.os.Parcel;
import android.os.Parcelable;

final class InstallRoutesCreator implements Parcelable.Creator<InstallRoutes> {

    @Override
    public InstallRoutes createFromParcel(Parcel source) {
        return new InstallRoutes().readFromParcel(source);
    }

    @Override
    public InstallRoutes[] newArray(int size) {
        return new InstallRoutes[size];
    }

}
