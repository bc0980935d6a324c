/*
 * Turns an int from a Parcel back into a RouteInputOutputDeviceType by indexing values(),
 * reversing writeToParcel, which writes the ordinal. A value outside 0..15 throws
 * ArrayIndexOutOfBoundsException instead of falling back to HDMI as getFromValue does.
 */
package com.selririx.dtv.route.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates new instance of {@link RouteInputOutputDeviceType} with data received from
 * binder.
 *
 *
 */
final class RouteInputOutputDeviceTypeCreator implements
        Parcelable.Creator<RouteInputOutputDeviceType> {

    @Override
    public RouteInputOutputDeviceType createFromParcel(Parcel source) {

        RouteInputOutputDeviceType outputType = RouteInputOutputDeviceType.values()[source
                .readInt()];
        return outputType;
    }

    @Override
    public RouteInputOutputDeviceType[] newArray(int size) {
        return new RouteInputOutputDeviceType[size];
    }
}
