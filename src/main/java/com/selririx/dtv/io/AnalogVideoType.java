package com.selririx.dtv.io;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Analog video types.
 */
public enum AnalogVideoType implements Parcelable {
    /**
     * Each value must equal its declaration position. getFromValue indexes values() and
     * writeToParcel sends ordinal(), so reordering or renumbering changes what crosses a parcel.
     */
    RGB(0), //!< RGB.
    CVBS(1), //!< CVBS.
    SVIDEO(2), //!< SVIDEO.
    YPBPR(3); //!< YPBPR.

    /**
     * Item value.
     */
    private int mValue = 0;

    /**
     * Constructor.
     *
     * @param value Value.
     */
    private AnalogVideoType(int value) {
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
     * @return Instance, or RGB if the value is out of range
     */
    public static AnalogVideoType getFromValue(int intValue) {
        // Any int outside 0..3, including a negative one, falls back to RGB instead of throwing.
        // For example, 7 decodes as RGB.
        try {
            return AnalogVideoType.values()[intValue];
        } catch (ArrayIndexOutOfBoundsException e) {
            return RGB;
        }
    }

    /**
     * Parcelable creator.
     *
     */
    public static final Creator<AnalogVideoType> CREATOR = new AnalogVideoTypeCreator();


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
