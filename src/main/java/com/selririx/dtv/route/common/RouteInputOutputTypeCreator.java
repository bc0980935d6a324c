/*
 * Maps an int read from a Parcel to the RouteInputOutputType with that ordinal, which is what
 * writeToParcel writes. A value outside 0..2 throws ArrayIndexOutOfBoundsException.
 */
package com.selririx.dtv.route.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates new instance of {@link RouteInputOutputType} with data received from
 * binder.
 *
 *
 */
final class RouteInputOutputTypeCreator implements
        Parcelable.Creator<RouteInputOutputType> {

    @Override
    public RouteInputOutputType createFromParcel(Parcel source) {

        RouteInputOutputType outputType = RouteInputOutputType.values()[source
                .readInt()];
        return outputType;
    }

    @Override
    public RouteInputOutputType[] newArray(int size) {
        return new RouteInputOutputType[size];
    }
}
