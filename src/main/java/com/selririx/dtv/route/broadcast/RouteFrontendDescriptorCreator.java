/*
 * Recreates a RouteFrontendDescriptor by filling a default instance with readFromParcel, which
 * reads the ID, then the type mask, in writeToParcel's order.
 */
package com.selririx.dtv.route.broadcast;

import android.os.Parcel;
import android.os.Parcelable;

final class RouteFrontendDescriptorCreator implements Parcelable.Creator<RouteFrontendDescriptor>{
    public RouteFrontendDescriptor createFromParcel(Parcel source) {
        return new RouteFrontendDescriptor().readFromParcel(source);
    }

    public RouteFrontendDescriptor[] newArray(int size) {
        return new RouteFrontendDescriptor[size];
    }
}
