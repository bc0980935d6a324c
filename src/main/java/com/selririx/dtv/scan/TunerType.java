package com.selririx.dtv.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Tuner types enumeration.
 *
 *
 */
public enum TunerType implements Parcelable {

    /**
     * Cable tuner type
     */
    CABLE(0),
    /**
     * Terrestrial tuner type
     */
    TERRESTRIAL(1),

    /**
     * Sattelite tuner type
     */
    SATTELITE(2),

    /**
     * IP tuner type
     */
    IP(3);


    /**
     * Parcel creator.
     */
    public static final Parcelable.Creator<TunerType> CREATOR
            = new TunerTypeCreator();

    /**
     * Equals the constant's declaration position, from CABLE 0 through IP 3.
     */
    private int mValue = 0;

    /**
     * constructor
     *
     * @param val
     *            tuner type value
     */
    TunerType(final int val) {
        mValue = val;
    }

    /**
     * get tuner type value
     *
     * @return - tuner type value
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Returns the tuner type at the given ordinal, or CABLE when out of range.
     */
    public static TunerType getFromValue(int intVal) {

        try {
            // Indexes by ordinal, which works only while each mValue equals its position. A
            // negative or too-large value, such as -1 or 4, falls back to CABLE.
            return TunerType.values()[intVal];
        } catch (ArrayIndexOutOfBoundsException exception) {
            return CABLE;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, which getFromValue reads back as an index.
        dest.writeInt(ordinal());
    }
}
