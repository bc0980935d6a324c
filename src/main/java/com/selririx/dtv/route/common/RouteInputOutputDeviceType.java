package com.selririx.dtv.route.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contains supported route input output device types.
 *
 *
 */
public enum RouteInputOutputDeviceType implements Parcelable {
    /** HDMI device */
    HDMI(0),
    /** DVI device */
    DVI(1),
    /** SCART device */
    SCART(2),
    /** CVBS device */
    CVBS(3),
    /** RGB device */
    RGB(4),
    /** VGA device */
    VGA(5),
    /** S-VideoDevice */
    SVIDEO(6),
    /** RF device */
    RF(7),
    /** USB device */
    USB(8),
    /** Component device */
    COMPONENT(9),
    /** SPDIF device */
    SPDIF(10),
    /** Speaker device */
    SPEAKER(11),
    /** Headphone device */
    HEADPHONE(12),
    /** Digital tuner device */
    DIGITAL_TUNER(13),
    /** Panel device */
    PANEL(14),
    /** Analog tuner device */
    ANALOG_TUNER(15);

    /**
     * Struct creator / unwrapper
     */
    public static final Parcelable.Creator<RouteInputOutputDeviceType> CREATOR = new RouteInputOutputDeviceTypeCreator();
    /**
     * Value
     */
    private int mValue = 0;

    /**
     * Constructor
     */
    private RouteInputOutputDeviceType(int value) {
        this.mValue = value;
    }

    /**
     * Get value
     */
    public int getValue() {
        return this.mValue;
    }

    /**
     * Get enum from value
     */
    public static RouteInputOutputDeviceType getFromValue(int value) {
        try {
            // Relies on each constant's value matching its ordinal, 0 through 15 in declaration
            // order. Inserting or reordering a constant changes which number maps to which device.
            // Any other number yields HDMI.
            return RouteInputOutputDeviceType.values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return HDMI;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, which equals getValue only while the values stay in declaration
        // order.
        dest.writeInt(this.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
