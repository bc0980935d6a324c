/*
 * Recreates a RouteDemuxDescriptor from a parcel by filling a default instance through
 * readFromParcel, which reads the single demux ID.
 */
package com.selririx.dtv.route.broadcast;

import android.os.Parcel;
import android.os.Parcelable;

final class RouteDemuxDescriptorCreator implements Parcelable.Creator<RouteDemuxDescriptor>{
    public RouteDemuxDescriptor createFromParcel(Parcel source) {
        return new RouteDemuxDescriptor().readFromParcel(source);
    }

    public RouteDemuxDescriptor[] newArray(int size) {
        return new RouteDemuxDescriptor[size];
    }
}
