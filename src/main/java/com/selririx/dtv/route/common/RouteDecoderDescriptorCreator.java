/*
 * Rebuilds a RouteDecoderDescriptor from a Parcel by filling a default instance through
 * readFromParcel. That method reads the id and then the type value, the order in which
 * writeToParcel wrote them.
 */
package com.selririx.dtv.route.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates new instance of {@link RouteDecoderDescriptor} with data received from
 * binder.
 *
 *
 */
final class RouteDecoderDescriptorCreator implements
        Parcelable.Creator<RouteDecoderDescriptor> {

    @Override
    public RouteDecoderDescriptor createFromParcel(Parcel source) {

        RouteDecoderDescriptor decoderDescriptor = new RouteDecoderDescriptor()
                .readFromParcel(source);
        return decoderDescriptor;
    }

    @Override
    public RouteDecoderDescriptor[] newArray(int size) {
        return new RouteDecoderDescriptor[size];
    }
}
