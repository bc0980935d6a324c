package com.selririx.dtv.systemmanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class representing all wake up source items.
 * Class name: WakeUpSource
 */
public enum WakeUpSource implements Parcelable {
    /**
     * Each constant is a distinct bit so that WakeUpSourceSet can OR them into one int mask; a new
     * constant needs an unused bit.
     */
    REMOTE_CONTROL(0x1),
    FRONT_PANEL(0x2),
    VGA(0x4),
    SCART(0x8),
    HDMI(0x10),
    HDMI_CEC(0x20),
    TIMER(0x40),
    EPG_REMINDER(0x80),
    EPG_RECORDING(0x100);

    private int mValue = 0; //!< Wake up source bit value.

    /**
     * Parcelable creator object.
     */
    public static final Parcelable.Creator<WakeUpSource> CREATOR = new WakeUpSourceCreator();

    /**
     * Method to set wake up source value.
     *
     * @param value Wake up source bit value.
     */
    WakeUpSource(int value) {
        mValue = value;
    }

    /**
     * Method to get wake up source value.
     *
     * @return int Wake up source bit value.
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Method to get wake up source enum by its position.
     *
     * @param value Wake up source position.
     * @return WakeUpSource Wake up source enum value.
     */
    public static WakeUpSource getFromValue(int value) {
        // Takes a position from 0 to 8, not a bit value. For example, 4 gives HDMI, while 0x10 is
        // out of range and gives REMOTE_CONTROL.
        try {
            return WakeUpSource.values()[value];
        } catch (ArrayIndexOutOfBoundsException ex) {
            return REMOTE_CONTROL;
        }
    }

    /**
     * Write parcelable method override.
     *
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcels the ordinal rather than the bit; for example, HDMI is written as 4, not 0x10.
        parcel.writeInt(this.ordinal());
    }

    /**
     * Get parcelable contents.
     *
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
