/*
 * Restores a DeviceType from the ordinal its writeToParcel wrote, and values outside 0 to 15
 * become DEVICE_TYPE_HDMI.
 */
package com.selririx.dtv.io;

import android.os.Parcel;
import android.os.Parcelable;

final class DeviceTypeCreator implements Parcelable.Creator<DeviceType> {

    public DeviceType createFromParcel(Parcel source) {
        return DeviceType.getFromValue(source.readInt());
    }

    public DeviceType[] newArray(int size) {
        return new DeviceType[size];
    }

}
