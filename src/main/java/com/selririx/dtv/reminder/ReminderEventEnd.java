package com.selririx.dtv.reminder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * Reminder event which is triggered when reminder has ended.
 */
public class ReminderEventEnd extends ReminderEvent{
    /** Handle of the reminder */
    private int mHandle = 0;
    /** Service index of the event */
    private int mServiceIndex = 0;
    /** Event identifier */
    private int mEventID = 0;
    /** Event title */
    private String mTitle = "";
    /** Reminder error code, if any */
    private int mErrorCode = 0;

    /**
     * Reminder event end constructor
     */
    public ReminderEventEnd() {
        super();
    }

    /**
     * Reminder event end constructor
     *
     * @param handle Handle of the reminder
     * @param serviceIndex Service index of the event
     * @param eventID Event identifier
     * @param title Event title
     * @param errorCode Reminder error code, if any
     */
    ReminderEventEnd(int handle, int serviceIndex, int eventID, String title, int errorCode) {
        // Package-private, so only code in this package builds filled-in end events. Others get
        // zeros and an empty title.
        super();

        mHandle = handle;
        mServiceIndex = serviceIndex;
        mEventID = eventID;
        mTitle = title;
        mErrorCode = errorCode;
    }

    /**
     * Get reminder handle
     * @return reminder handle
     */
    public int getHandle() {
        return mHandle;
    }

    /**
     * Get service index of the event
     * @return service index of the event
     */
    public int getServiceIndex() {
        return mServiceIndex;
    }

    /**
     * Get event identifier
     * @return event identifier
     */
    public int getEventID() {
        return mEventID;
    }

    /**
     * Get event title
     * @return event title
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Get reminder error code, if any
     * @return reminder error code, if any
     */
    public int getErrorCode() {
        return mErrorCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order is the layout: type tag (read by the creators), handle, service index, event
        // identifier, title, error code. readFromParcel must read in the same order, or the ints
        // and the string shift.
        dest.writeInt(REMINDER_EVENT_END);
        dest.writeInt(mHandle);
        dest.writeInt(mServiceIndex);
        dest.writeInt(mEventID);
        dest.writeString(mTitle);
        dest.writeInt(mErrorCode);
    }

    /**
     * Read reminder event from parcel
     *
     * @param source source
     * @return reminder event
     */
    @Override
    public ReminderEventEnd readFromParcel(Parcel source) {
        // Mirrors writeToParcel field for field after the type tag, which the creators read. A new
        // field must be added at the same position in both methods.
        this.mHandle = source.readInt();
        this.mServiceIndex = source.readInt();
        this.mEventID = source.readInt();
        this.mTitle = source.readString();
        this.mErrorCode = source.readInt();

        return this;
    }

    /**
     * Parcelable creator
     */
    public static final Parcelable.Creator<ReminderEventEnd> CREATOR = new ReminderEventEndCreator();

    @Override
    public String toString() {
        return "ReminderEventEnd [mHandle=" + mHandle +
                               ", mServiceIndex=" + mServiceIndex +
                               ", mEventID=" + mEventID +
                               ", mTitle=" + mTitle +
                               ", mErrorCode=" + mErrorCode + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
