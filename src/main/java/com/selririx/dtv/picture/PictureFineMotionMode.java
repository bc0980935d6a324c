package com.selririx.dtv.picture;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fine motion mode.
 *
 */
public enum PictureFineMotionMode implements Parcelable {

    /**
     * Low.
     */
    LOW(0),
    
    /**
     * Medium.
     */
    MEDIUM(1),
    
    /**
     * Strong.
     */
    STRONG(2),
    
    /**
     * Off.
     */
    OFF(3);

    /**
     * Android looks up this public static field by name to rebuild the enum from a Parcel.
     */
    public static final Parcelable.Creator<PictureFineMotionMode> CREATOR = new PictureFineMotionModeCreator();
    
    /**
     * Value of the enum.
     */
    private int mValue = 0;

    /**
     *  Constructor.
     *  
     * @param value Value of the enum
     */
    PictureFineMotionMode(int value) {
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
    public static PictureFineMotionMode getFromValue(int value) {
        try {
            // Lookup is by declaration position, so each value must equal its position. The
            // fallback is OFF, which is the last constant rather than the first, so 4 and -1 both
            // give OFF.
            return PictureFineMotionMode.values()[value];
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
        // Writes the position, which getFromValue reads back. Reordering the constants changes
        // what a stored int means.
        dest.writeInt(this.ordinal());
    }

    /**
     * @return a bitmask indicating the set of special object types marshalled by the {@code Parcelable}.
     */
    public int describeContents() {
        return 0;
    }

}
