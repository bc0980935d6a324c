package com.selririx.dtv.picture;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Picture mode.
 *
 */
public enum PictureMode implements Parcelable {

    /**
     * Dynamic.
     */
    DYNAMIC(0),

    /**
     * Standard.
     */
    STANDARD(1),

    /**
     * Sport.
     */
    SPORT(2),

    /**
     * Eco.
     */
    ECO(3),

    /**
     * Cinema.
     */
    CINEMA(4),

    /**
     * User.
     */
    USER(5);

    /**
     * Android looks up this public static field by name to rebuild the enum from a Parcel.
     */
    public static final Parcelable.Creator<PictureMode> CREATOR = new PictureModeCreator();

    /**
     * Value of the enum.
     */
    private int mValue = 0;

    /**
     *  Constructor.
     *
     * @param value Value of the enum
     */
    PictureMode(int value) {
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
     * @return Enum that matches the given value, {@link #DYNAMIC} if there isn't any
     */
    public static PictureMode getFromValue(int value) {
        try {
            // Lookup is by declaration position, so each value must equal its position. Anything
            // outside 0..5 throws and falls back to DYNAMIC, so 6 and -1 both give DYNAMIC.
            return PictureMode.values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return DYNAMIC;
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
