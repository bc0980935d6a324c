/*
 * Turns an int read from a Parcel back into a RouteDecoderType by indexing values(), since
 * writeToParcel writes the ordinal. A value outside 0..2 throws ArrayIndexOutOfBoundsException.
 */
package com.selririx.dtv.route.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates new instance of {@link RouteDecoderType} with data received from
 * binder.
 *
 *
 */
final class RouteDecoderTypeCreator implements
        Parcelable.Creator<RouteDecoderType> {

    @Override
    public RouteDecoderType createFromParcel(Parcel source) {

        RouteDecoderType decoderType = RouteDecoderType.values()[source
                .readInt()];
        return decoderType;
    }

    @Override
    public RouteDecoderType[] newArray(int size) {
        return new RouteDecoderType[size];
    }
}
