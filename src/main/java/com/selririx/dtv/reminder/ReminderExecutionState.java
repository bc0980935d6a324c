package com.selririx.dtv.reminder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * Reminder execution states
 */
public enum ReminderExecutionState implements Parcelable
{
    /** Reminder has not been executed */
    UNEXECUTED(0),
    /** The reservation has been notified. */
    RESERVATION_NOTIFIED(1),
    /** The start notice has been notified. */
    START_NOTICE_NOTIFIED(2),
    /** The start preparation has been notified. */
    START_PREPRATION_NOTIFIED(3),
    /** The start processing has been notified. */
    START_PROCESSING_NOTIFIED(4);

    /**
     * Execution state value
     */
    private int mValue = 0;

    /**
     * Reminder execution state constructor
     * 
     * @param value execution state value
     */
    ReminderExecutionState(int value)
    {
        mValue = value;
    }

    /**
     * Get execution state value
     * @return execution state value
     */
    public int getValue()
    {
        return mValue;
    }

    /**
     * Get reminder execution state from value
     *
     * @param value Reminder execution value
     * @return reminder execution state
     */
    public static ReminderExecutionState getFromValue(int value)
    {
        try
        {
            // Indexes by declaration position, not by mValue. This works only because every value
            // equals its ordinal, 0 to 4; reordering constants or changing values breaks the
            // mapping.
            return ReminderExecutionState.values()[value];
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            // Any value outside 0..4 falls back to UNEXECUTED, negative ones included. For
            // example, 7 and -1 both give UNEXECUTED.
            return UNEXECUTED;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Writes the ordinal, which the creator maps back through getFromValue.
        dest.writeInt(this.ordinal());
    }

    /**
     * Parcelable creator
     */
    public static final Parcelable.Creator<ReminderExecutionState> CREATOR = new ReminderExecutionStateCreator();
}
