package com.selririx.dtv.systemmanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class representing standby details.
 * Class name: StandByMode
 */
public enum StandByMode implements Parcelable {
    /**
     * Values equal ordinals, and both getFromValue and writeToParcel rely on this; reordering or
     * renumbering changes what is parcelled and decoded.
     */
    RCU(0),
    AUTO_RESET(1),
    AC_POWER_SUPPLY(2),
    WAKEUP_TIMER(3),
    CEC_ACTIVATION(4),
    MISC(5);

    private int mValue = 0; //!< Standby mode value.

    /**
     * Parcelable creator object.
     */
    public static final Parcelable.Creator<StandByMode> CREATOR = new StandByModeCreator();

    /**
     * Method to set standby mode value.
     *
     * @param value Standby mode value.
     */
    StandByMode(int value) {
        mValue = value;
    }

    /**
     * Method to get standby mode value.
     *
     * @return int Standby mode value.
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Method to get selected standby mode enum.
     *
     * @param value Standby mode value.
     * @return StandByMode Standby mode enum value.
     */
    public static StandByMode getFromValue(int value) {
        // Indexes values() by position; any int outside 0..5, negatives included, falls back to
        // RCU. For example, 9 gives RCU.
        try {
            return StandByMode.values()[value];
        } catch (ArrayIndexOutOfBoundsException ex) {
            return RCU;
        }
    }

    /**
     * Write parcelable method override.
     *
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the ordinal, not mValue; the two match only while values equal ordinals.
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
