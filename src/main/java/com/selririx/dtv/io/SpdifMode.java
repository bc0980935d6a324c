package com.selririx.dtv.io;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Available SPDIF modes
 *
 */
public enum SpdifMode implements Parcelable {

    /**
     * Each value equals the constant's position, which getFromValue and writeToParcel rely on.
     * Reordering or renumbering the constants breaks the parcel round trip.
     */
    DOLBY(0), DIGITAL(1);

    /**
     * Creator instance
     */
    public static final Parcelable.Creator<SpdifMode> CREATOR = new SpdifModeCreator();

    private int mValue = 0;

    private SpdifMode(int value) {
        mValue = value;
    }

    /**
     * Returns value of enum member
     *
     * @return integer value
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Get enum value by integer value
     *
     * @return enum value
     */
    public static SpdifMode getFromValue(int value) {
        // Any value outside 0..1, negatives included, falls back to DOLBY.
        try {
            return SpdifMode.values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return DOLBY;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the ordinal, which equals mValue here and is read back by SpdifModeCreator.
        out.writeInt(this.ordinal());
    }
}
