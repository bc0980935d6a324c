package com.selririx.dtv.picture;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Noise reduction mode.
 *
 */
public enum PictureNoiseReductionMode implements Parcelable {

    /**
     * Off.
     */
    OFF(0),

    /**
     * Low.
     */
    LOW(1),

    /**
     * Middle.
     */
    MIDDLE(2),

    /**
     * High.
     */
    HIGH(3),

    /**
     * Auto.
     */
    AUTO(4);

    /**
     * Android looks up this public static field by name to rebuild the enum from a Parcel.
     */
    public static final Parcelable.Creator<PictureNoiseReductionMode> CREATOR = new PictureNoiseReductionModeCreator();

    /**
     * Value of the enum.
     */
    private int mValue = 0;

    /**
     * Constructor.
     *
     * @param value Value of the enum
     */
    PictureNoiseReductionMode(int value) {
        this.mValue = value;
    }

    /**
     * Get value of the enum.
     *
     * @return Value of the enum
     */
    public int getValue() {
        return this.mValue;
    }

    /**
     * Get enum from given value.
     *
     * @param value Input value
     *
     * @return Enum that matches the given value, {@link #OFF} if there isn't any
     */
    public static PictureNoiseReductionMode getFromValue(int value) {
        try {
            // Lookup is by declaration position, so each value must equal its position. Anything
            // outside 0..4 throws and falls back to OFF, so 5 and -1 both give OFF.
            return PictureNoiseReductionMode.values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return OFF;
        }
    }

    /**
     * Write properties of class to {@code Parcel}.
     *
     * @param dest {@code Parcel} which will be used for writing object
     * @param flags flags indicating how the object should
     *                       be written
     */
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the position. Inserting a constant anywhere but the end shifts every later value
        // on both sides.
        dest.writeInt(this.ordinal());
    }

    /**
     * @return a bitmask indicating the set of special object types marshalled by the {@code Parcelable}.
     */
    public int describeContents() {
        return 0;
    }

}
