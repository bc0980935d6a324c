package com.selririx.dtv.route.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contains supported decoder types.
 *
 *
 */
public enum RouteDecoderType implements Parcelable {
    /** Standard def decoder */
    SD(0),
    /** High def decoder */
    HD(1),
    /** Full high def decoder */
    FULLHD(2);

    /**
     * Struct creator / unwrapper
     */
    public static final Parcelable.Creator<RouteDecoderType> CREATOR = new RouteDecoderTypeCreator();
    /**
     * Value
     */
    private int mValue = 0;

    /**
     * Constructor
     */
    private RouteDecoderType(int value) {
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
    public static RouteDecoderType getFromValue(int value) {
        // Indexes values() by the value, which works because each constant's value equals its
        // ordinal. Any other number, negatives included, yields SD.
        try {
            return RouteDecoderType.values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return SD;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, which equals getValue for every constant.
        dest.writeInt(this.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
