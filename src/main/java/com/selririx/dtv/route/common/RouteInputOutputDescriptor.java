package com.selririx.dtv.route.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class containing input output type, input output id, port and device type.
 *
 *
 */
public class RouteInputOutputDescriptor implements Parcelable {

    /** Input or Output */
    private RouteInputOutputType mInputOutputType = RouteInputOutputType.INPUT;

    /** Input output device type */
    private RouteInputOutputDeviceType mInputOutputDeviceType = RouteInputOutputDeviceType.HDMI;

    /** Output id */
    private int mInputOutputId = 0;

    /** Port */
    private int mPort = 0;

    /**
     * Struct creator / unwrapper
     */
    public static final Parcelable.Creator<RouteInputOutputDescriptor> CREATOR = new RouteInputOutputDescriptorCreator();

    /**
     * Default constructor
     */
    public RouteInputOutputDescriptor() {

    }

    /**
     * The arguments come in a different order from the parcel layout. Here it is type, device
     * type, ID, port; on the wire it is type, ID, device type, port. Unknown type values fall back
     * to INPUT and HDMI.
     */
    public RouteInputOutputDescriptor(int ioType, int ioDeviceType, int ioId,
            int port) {
        this.mInputOutputType = RouteInputOutputType.getFromValue(ioType);
        this.mInputOutputDeviceType = RouteInputOutputDeviceType
                .getFromValue(ioDeviceType);
        this.mInputOutputId = ioId;
        this.mPort = port;
    }

    /**
     * Get output type
     *
     * @return {@link RouteInputOutputType}
     */
    public RouteInputOutputType getInputOutputType() {
        return this.mInputOutputType;
    }

    /**
     * Get input output device type
     *
     * @return {@link RouteInputOutputDeviceType}
     */
    public RouteInputOutputDeviceType getInputOutputDeviceType() {
        return this.mInputOutputDeviceType;
    }

    /**
     * Get output id
     *
     * @return output id
     */
    public int getInputOutputId() {
        return this.mInputOutputId;
    }

    /**
     * Get port
     *
     * @return port
     */
    public int getPort() {
        return this.mPort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The wire order is type, ID, device type, port. readFromParcel must read in the same order,
     * or the ID and device type swap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mInputOutputType.getValue());
        dest.writeInt(this.mInputOutputId);
        dest.writeInt(this.mInputOutputDeviceType.getValue());
        dest.writeInt(this.mPort);
    }

    /**
     * Read descriptor data from parcel
     *
     * @param source {@link Parcel}
     * @return {@link RouteInputOutputDescriptor}
     */
    public RouteInputOutputDescriptor readFromParcel(Parcel source) {
        // Reads in writeToParcel's order. Out-of-range type values become INPUT or HDMI instead of
        // throwing.
        this.mInputOutputType = RouteInputOutputType.getFromValue(source
                .readInt());
        this.mInputOutputId = source.readInt();
        this.mInputOutputDeviceType = RouteInputOutputDeviceType
                .getFromValue(source.readInt());
        this.mPort = source.readInt();
        return this;
    }

    @Override
    public String toString() {
        return "OutputDescriptor [mInputOutputType=" + mInputOutputType
                + ", mInputOutputDeviceType=" + mInputOutputDeviceType
                + ", mInputOutputId=" + mInputOutputId + ", mPort=" + mPort
                + "]";
    }

}
