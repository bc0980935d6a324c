package com.selririx.dtv.io;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Each constant's value must equal its declaration position. getFromValue indexes values() and
 * writeToParcel sends ordinal(), so inserting a constant mid-list shifts every later code, e.g.
 * DEVICE_TYPE_RF would no longer be 7.
 */
public enum DeviceType implements Parcelable {
    DEVICE_TYPE_HDMI(0), DEVICE_TYPE_DVI(1), DEVICE_TYPE_SCART(2), DEVICE_TYPE_CVBS(3), DEVICE_TYPE_RGB(
            4), DEVICE_TYPE_VGA(5), DEVICE_TYPE_SVIDEO(6), DEVICE_TYPE_RF(7), DEVICE_TYPE_USB(
            8), DEVICE_TYPE_COMPONENT(9), DEVICE_TYPE_SPDIF(10), DEVICE_TYPE_SPEAKER(11), DEVICE_TYPE_HEADPHONE(
            12), DEVICE_TYPE_DIGITAL_TUNER(13), DEVICE_TYPE_PANEL(14), DEVICE_TYPE_ANALOG_TUNER(
            15); //!< DEVICE_TYPE_ANALOG_TUNER.

    /**
     * Item value.
     */
    private int mValue = 0;

    /**
     * Constructor.
     *
     * @param value Value.
     */
    private DeviceType(int value) {
        mValue = value;
    }

    /**
     * Get item int value.
     *
     * @return Returns int value of item.
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Get instance from int value.
     *
     * @param intValue int value
     * @return Instance, or DEVICE_TYPE_HDMI if the value is out of range
     */
    public static DeviceType getFromValue(int intValue) {
        // Any int outside 0..15, including a negative one, falls back to DEVICE_TYPE_HDMI instead
        // of throwing.
        try {
            return DeviceType.values()[intValue];
        } catch (ArrayIndexOutOfBoundsException e) {
            return DEVICE_TYPE_HDMI;
        }
    }

    /**
     * Parcelable creator.
     *
     */
    public static final Creator<DeviceType> CREATOR = new DeviceTypeCreator();


    /**
     * Parcelable describe contents.
     *
     * @return describe contents.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable write to parcel.
     *
     * @param dest Parcel destination.
     * @param flags write flags.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

}
