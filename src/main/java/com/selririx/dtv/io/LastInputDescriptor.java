/*
 * Carries a device type and port across a Parcel, defaulting to HDMI and port 0. writeToParcel
 * writes the type's number and then the port, and readFromParcel reads them back in that order.
 */
package com.selririx.dtv.io;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class used to transfer info about the last input
 *
 */
public class LastInputDescriptor implements Parcelable {

    /**
     * Creator instance
     */
    public static final Parcelable.Creator<LastInputDescriptor> CREATOR
            = new LastInputDescriptorCreator();

    private DeviceType mDeviceType = DeviceType.DEVICE_TYPE_HDMI;
    private int mPort = 0;

    public DeviceType getType() {
        return mDeviceType;
    }

    public int getPort() {
        return mPort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mDeviceType.getValue());
        out.writeInt(mPort);
    }

    /**
     * Fills this instance and returns it so that the creator can chain it after the constructor;
     * the read order must match writeToParcel.
     */
    public LastInputDescriptor readFromParcel(Parcel in) {
        mDeviceType = DeviceType.getFromValue(in.readInt());
        mPort = in.readInt();
        return this;
    }

    @Override
    public String toString() {
        return "LastInputDescriptor [deviceType=" + mDeviceType + ", port=" + mPort + " ]";
    }
}
