package com.selririx.dtv.io;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Supported output audio mode.
 */
public enum AudioOutputMode implements Parcelable {
    /**
     * Each value must equal its declaration position. getFromValue indexes values() and
     * writeToParcel sends ordinal(), so reordering or renumbering changes what crosses a parcel.
     */
    DISABLED(0), /**< DISABLED. */
    FIXED(1), /**< FIXED. */
    VARIABLE(2); /**< VARIABLE. */

    /**
     * Item value.
     */
    private int mValue = 0;

    /**
     * Constructor.
     *
     * @param value Value.
     */
    private AudioOutputMode(int value) {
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
     * @return Instance, or DISABLED if the value is out of range
     */
    public static AudioOutputMode getFromValue(int intValue) {
        // Any int outside 0..2, including a negative one, falls back to DISABLED instead of
        // throwing. For example, 5 decodes as DISABLED.
        try {
            return AudioOutputMode.values()[intValue];
        } catch (ArrayIndexOutOfBoundsException e) {
            return DISABLED;
        }
    }

    /**
     * Parcelable creator.
     *
     */
    public static final Creator<AudioOutputMode> CREATOR = new AudioOutputModeCreator();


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
