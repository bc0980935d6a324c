package com.selririx.dtv.reminder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reminder type 
 */
public enum ReminderType implements Parcelable{

    /**
     * Reminder type timer 
     */
    REMINDER_TIMER(0),
    /**
     * Reminder type smart 
     */
    REMINDER_SMART(1);

    public static final Parcelable.Creator<ReminderType> CREATOR = new Parcelable.Creator<ReminderType>() {

        @Override
        public ReminderType createFromParcel(Parcel source) {
              return ReminderType.getFromValue(source.readInt());
        }

        @Override
        public ReminderType[] newArray(int size) {
            return new ReminderType[size];
        }
    };

    /**
     * Value of reminder type 
     */
    private int mValue = 0;

    /**
     *  Constructor of {@link ReminderType} class
     *
     *  @param value     integer value of reminder type
     */
    ReminderType(int value) {
        this.mValue = value;
    }

    /**
     * Get reminder type value
     * @return value of reminder type
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Get reminder type from value
     *
     * @param value  value
     * @return {@link ReminderType} reminder type
     */
    public static ReminderType getFromValue(int value){
        try {
            // Indexes by declaration order, so it agrees with mValue only while the values stay 0
            // and 1 in that order. Out-of-range input such as 5 or -1 falls back to
            // REMINDER_TIMER.
            return ReminderType.values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return ReminderType.REMINDER_TIMER;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, not mValue, because createFromParcel reads it back as an index into
        // values().
        dest.writeInt(this.ordinal());
    }
}
