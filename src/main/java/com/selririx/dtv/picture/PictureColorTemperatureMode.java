package com.selririx.dtv.picture;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Picture color temperature mode enum
 */
public enum PictureColorTemperatureMode implements Parcelable {
    /**
     * Cool.
     */
    COOL(0),

    /**
     * Normal.
     */
    NORMAL(1),

    /**
     * Warm.
     */
    WARM(2);

    /**
     * Mode creator.
     */
    public final static Parcelable.Creator<PictureColorTemperatureMode> CREATOR = new PictureColorTemperatureModeCreator();

    private int mValue = 0;

    private PictureColorTemperatureMode(int value) {
        mValue = value;
    }

    /**
     * Returns value from this enum.
     *
     * @return Value of Mode.
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Returns Mode from int.
     *
     * @param value Color temperature mode.
     * @return PictureColorTemperatureMode.
     */
    public static PictureColorTemperatureMode getFromValue(int value) {
        try {
            return values()[value];
        } catch (ArrayIndexOutOfBoundsException ex) {
            return COOL;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
