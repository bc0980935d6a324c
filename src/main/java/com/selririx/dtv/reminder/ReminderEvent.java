package com.selririx.dtv.reminder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * Reminder event
 */
public class ReminderEvent implements Parcelable{
    /** Event type, event is when reminder is triggered */
    protected static final int REMINDER_EVENT_TRIGGER = 0;
    /** Event type, event is when reminder is added */
    protected static final int REMINDER_EVENT_ADD = 1;
    /** Event type, event is when reminder is removed */
    protected static final int REMINDER_EVENT_REMOVE = 2;
    /** Event type, event is when reminder is ended */
    protected static final int REMINDER_EVENT_END = 3;


    /** Type of the last event read from a parcel */
    static int sFilterType;

    /**
     * Writes nothing, so a plain event carries no fields. Each subclass overrides this with its
     * own layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {

    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Parcelable creator
     */
    public static final Parcelable.Creator<ReminderEvent> CREATOR = new ReminderEventCreator();

    /**
     * Read reminder event from the parcel
     * @param source source
     * @return reminder event
     */
    public ReminderEvent readFromParcel(Parcel source) {
        // Reads nothing and returns this, matching the empty write. The base creator relies on
        // this for unknown type tags.
        return this;
    }

    @Override
    public String toString() {
        return "ReminderEvent []";
    }
}
