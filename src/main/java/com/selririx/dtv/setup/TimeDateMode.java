package com.selririx.dtv.setup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Defines different time modes
 */
public enum TimeDateMode implements Parcelable {

    /**
     * Time and date is set manually and daylight saving is decoded from
     * broadcast stream
     */
    SEMI_AUTOMATIC(0),
    /**
     * Time is decoded from broadcast stream
     */
    FULL_AUTOMATIC(1),
    /**
     * Time and date is set manually and daylight saving is set manually
     */
    MANUAL(2);

    /**
     * Creator required by Parcelable so the enum can be passed across Binder calls.
     */
    public static final Parcelable.Creator<TimeDateMode> CREATOR = new TimeDateModeCreator();

    private int mValue = 0;

    private TimeDateMode(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Looks the mode up by position, so declaration order must match the values 0, 1, 2. Any other
     * value, for example 5 or -1, falls back to SEMI_AUTOMATIC.
     */
    public static TimeDateMode getFromValue(int value) {
        TimeDateMode mode;
        try {
            mode = TimeDateMode.values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            mode = TimeDateMode.SEMI_AUTOMATIC;
        }
        return mode;
    }

    @Override
    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation
     * 
     * @return a bitmask indicating the set of special object types marshaled by
     *         the Parcelable.
     */
    public int describeContents() {
        return 0;
    }

    @Override
    /**
     * Flatten this object in to a Parcel
     * 
     * @param dest
     *            The Parcel in which the object should be written
     * @param flags
     *            Additional flags about how the object should be written
     */
    public void writeToParcel(Parcel dest, int flags) {
        // Only the numeric value is written; TimeDateModeCreator reads it back through
        // getFromValue.
        dest.writeInt(getValue());
    }
}
