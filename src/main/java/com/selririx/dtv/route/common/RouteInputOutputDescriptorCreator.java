/*
 * Rebuilds a RouteInputOutputDescriptor from a Parcel through readFromParcel on a default
 * instance. That method reads the I/O type, id, device type and port in the order writeToParcel
 * wrote them, not in the constructor's order.
 */
package com.selririx.dtv.route.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates new instance of {@link RouteInputOutputDescriptor} with data received from
 * binder.
 *
 *
 */
final class RouteInputOutputDescriptorCreator implements
        Parcelable.Creator<RouteInputOutputDescriptor> {

    @Override
    public RouteInputOutputDescriptor createFromParcel(Parcel source) {

        RouteInputOutputDescriptor decoderDescriptor = new RouteInputOutputDescriptor()
                .readFromParcel(source);
        return decoderDescriptor;
    }

    @Override
    public RouteInputOutputDescriptor[] newArray(int size) {
        return new RouteInputOutputDescriptor[size];
    }
}
