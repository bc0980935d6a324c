package com.selririx.dtv.reminder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * Reminder event which is triggered when reminder is removed.
 */
public class ReminderEventRemove extends ReminderEvent{
    /** Title of the event */
    private String mTitle = "";

    /**
     * Remove reminder event constructor
     */
    public ReminderEventRemove() {
        super();
    }

    /**
     * Remove reminder event constructor
     *
     * @param title Title of the event
     */
    public ReminderEventRemove(String title) {
        super();

        mTitle = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the type tag and the title, the same layout as ReminderEventAdd, so the two are
        // told apart only by the leading type tag that the base creator reads.
        dest.writeInt(REMINDER_EVENT_REMOVE);
        dest.writeString(mTitle);
    }

    /**
     * Read reminder event from parcel
     *
     * @param source source
     * @return Reminder event
     */
    @Override
    public ReminderEventRemove readFromParcel(Parcel source) {
        // Must read exactly the one string written after the tag. A null title comes back as null.
        mTitle = source.readString();

        return this;
    }

    /**
     * Get title of the removed reminder
     * @return title of the removed reminder
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Parcelable creator
     */
    public static final Parcelable.Creator<ReminderEventRemove> CREATOR = new ReminderEventRemoveCreator();

    @Override
    public String toString() {
        return "ReminderEventRemove [mTitle=" + mTitle + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
