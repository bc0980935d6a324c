package com.selririx.dtv.reminder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * Reminder event which is triggered when a new reminder is added.
 */
public class ReminderEventAdd extends ReminderEvent{
    /** Title of the event */
    private String mTitle = "";

    /**
     * Add reminder event constructor.
     */
    public ReminderEventAdd() {
        super();
    }

    /**
     * Add reminder event constructor.
     * 
     * @param title Title of the event
     */
    public ReminderEventAdd(String title) {
        super();

        mTitle = title;
    }

    /**
     * Get title of the event
     * @return title of the event
     */
    public String getTitle() {
        return mTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type tag, for the base creator, then the title. readFromParcel must read exactly
        // this one string so both sides stay in step.
        dest.writeInt(REMINDER_EVENT_ADD);
        dest.writeString(mTitle);
    }

    /**
     * Read reminder event from parcel
     *
     * @param source source
     * @return reminder event
     */
    @Override
    public ReminderEventAdd readFromParcel(Parcel source) {
        // A null title written by the sender comes back as null, replacing the empty default.
        this.mTitle = source.readString();

        return this;
    }

    /**
     * Parcelable creator
     */
    public static final Parcelable.Creator<ReminderEventAdd> CREATOR = new ReminderEventAddCreator();

    @Override
    public String toString() {
        return "ReminderEventAdd [mTitle=" + mTitle + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
