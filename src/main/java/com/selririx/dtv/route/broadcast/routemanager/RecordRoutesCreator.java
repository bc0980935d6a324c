/*
 * Rebuilds RecordRoutes from a Parcel by reading into a new default instance; newArray returns an
 * array whose slots start null.
 */
package com.selririx.dtv.route.broadcast.routemanager;

import android.os.Parcel;
import android.os.Parcelable;

final class RecordRoutesCreator implements Parcelable.Creator<RecordRoutes> {

    @Override
    public RecordRoutes createFromParcel(Parcel source) {
        return new RecordRoutes().readFromParcel(source);
    }

    @Override
    public RecordRoutes[] newArray(int size) {
        return new RecordRoutes[size];
    }

}
