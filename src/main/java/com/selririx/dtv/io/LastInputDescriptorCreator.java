/*
 * Rebuilds LastInputDescriptor objects by creating a default instance and letting readFromParcel
 * fill it, and supplies typed arrays to the Parcelable framework.
 */
package com.selririx.dtv.io;

import android.os.Parcel;
import android.os.Parcelable;

final class LastInputDescriptorCreator implements
        Parcelable.Creator<LastInputDescriptor> {

    @Override
    public LastInputDescriptor createFromParcel(Parcel source) {
        return new LastInputDescriptor().readFromParcel(source);
    }

    @Override
    public LastInputDescriptor[] newArray(int size) {
        return new LastInputDescriptor[size];
    }
}
