package com.selririx.dtv.picture;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Deinterlacing mode.
 *
 */
public enum PictureDeinterlacingMode implements Parcelable {

    /**
     * Off.
     */
    OFF(0),
    
    /**
     * On.
     */
    ON(1);
    
    /**
     * Android looks up this public static field by name to rebuild the enum from a Parcel.
     */
    public static final Parcelable.Creator<PictureDeinterlacingMode> CREATOR = new PictureDeinterlacingModeCreator();
    
    /**
     * Value of the enum.
     */
    private int mValue = 0;

    /**
     *  Constructor.
     *  
     * @param value Value of the enum
     */
    PictureDeinterlacingMode(int value) {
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
    public static PictureDeinterlacingMode getFromValue(int value) {
        try {
            // Lookup is by declaration position, not by mValue, so each value must equal its
            // position. Any index outside 0..1 throws and falls back to OFF, so 2 and -1 both give
            // OFF.
            return PictureDeinterlacingMode.values()[value];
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
        // Writes the position, which the creator reads back through getFromValue.
        dest.writeInt(this.ordinal());
    }

    /**
     * @return a bitmask indicating the set of special object types marshalled by the {@code Parcelable}.
     */
    public int describeContents() {
        return 0;
    }

}
