/*
 * Rebuilds a RouteComponentType from the ordinal its writeToParcel wrote; through getFromValue, an
 * out-of-range ordinal decodes as VIDEO.
 */
package com.selririx.dtv.route.broadcast;

import android.os.Parcel;
import android.os.Parcelable;

final class RouteComponentTypeCreator implements Parcelable.Creator<RouteComponentType> {

    @Override
    public RouteComponentType createFromParcel(Parcel dest)
    {
        int intValue = dest.readInt();

        return RouteComponentType.getFromValue(intValue);
    }

    @Override
    public RouteComponentType[] newArray(int size)
    {
        return new RouteComponentType[size];
    }

}
