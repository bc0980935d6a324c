package com.selririx.dtv.route.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contains supported route input output types.
 *
 *
 */
public enum RouteInputOutputType implements Parcelable {
    /** Input only */
    INPUT(0),
    /** Output only */
    OUTPUT(1),
    /** Input and output */
    INPUT_OUTPUT(2);

    /**
     * Struct creator / unwrapper
     */
    public static final Parcelable.Creator<RouteInputOutputType> CREATOR = new RouteInputOutputTypeCreator();
    /**
     * Value
     */
    private int mValue = 0;

    /**
     * Constructor
     */
    private RouteInputOutputType(int value) {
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
    public static RouteInputOutputType getFromValue(int value) {
        try {
            // Indexes values() by the value, which is valid because each value equals its ordinal.
            // Any other number, negatives included, yields INPUT.
            return RouteInputOutputType.values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return INPUT;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, which matches getValue for all three constants.
        dest.writeInt(this.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
