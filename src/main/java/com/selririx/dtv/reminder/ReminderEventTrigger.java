package com.selririx.dtv.reminder;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.types.TimeDate;

/**
 *
 * Reminder event which is triggered when reminder is triggered.
 */
public class ReminderEventTrigger extends ReminderEvent{
    /** Handle of the reminder */
	private int mHandle = 0;
	/** Service index of the event */
	private int mServiceIndex = 0;
	/** Event identifier */
	private int mEventID = 0;
	/** Event title */
	private String mTitle = "";
	/** Detail type */
	private int mDetailType = 0;
	/** Reminded event start time */
	private TimeDate mTime = null;

    /**
     * Reminder event trigger
    */
    public ReminderEventTrigger() {
        super();
    }

    /**
     * Reminder event trigger
     *
     * @param handle Handle of the reminder
     * @param serviceIndex Service index of the event
     * @param eventID Event identifier
     * @param title Event title
     * @param detailType Detail type
     * @param time Reminded event start time
     */
	ReminderEventTrigger(int handle, int serviceIndex, int eventID, String title, int detailType, TimeDate time) {
		// Package-private. The time may be null, which readFromParcel also produces when the
		// marker is zero.
		super();
		mHandle = handle;
		mServiceIndex = serviceIndex;
		mEventID = eventID;
		mTitle = title;
		mDetailType = detailType;
		mTime = time;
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
	 * Get detailed type
	 * @return detailed type
	 */
	public int getDetailType() {
		return mDetailType;
	}

	/**
	 * Get event start time
	 * @return event start time
	 */
	public TimeDate getTime() {
		// May return null when the parcel carried a zero marker or the constructor was given null.
		return mTime;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
	    // Order: type tag (read by the creators), handle, service index, event identifier, title,
	    // detail type, then the start time. readFromParcel reads the same sequence after the tag.
	    dest.writeInt(REMINDER_EVENT_TRIGGER);
	    dest.writeInt(mHandle);
	    dest.writeInt(mServiceIndex);
	    dest.writeInt(mEventID);
	    dest.writeString(mTitle);
	    dest.writeInt(mDetailType);
	    // An int marker comes first, as readFromParcel expects: 0 for no time, else the TimeDate
	    // fields follow.
	    dest.writeInt(mTime != null ? 1 : 0);
	    if (mTime != null) {
	        mTime.writeToParcel(dest, flags);
	    }
	}
	
	/**
     * Read reminder event from parcel
     *
     * @param source source
     * @return reminder event
     */
	@Override
	public ReminderEventTrigger readFromParcel(Parcel source) {
	    this.mHandle = source.readInt();
	    this.mServiceIndex = source.readInt();
	    this.mEventID = source.readInt();
	    this.mTitle = source.readString();
	    this.mDetailType = source.readInt();
	    // After the five fields an int marker follows. Zero means no start time and nothing more
	    // is read; any other value means the TimeDate fields follow.
	    if(source.readInt() == 0) {
	        this.mTime = null;
	    } else {
	        this.mTime = new TimeDate().readFromParcel(source);
	    }
	    
	    return this;
	}
	
	/**
     * Parcelable creator
     */
	public static final Parcelable.Creator<ReminderEventTrigger> CREATOR = new ReminderEventTriggerCreator();

	@Override
    public String toString() {
        return "ReminderEventTrigger [mHandle=" + mHandle
                                    + ", mServiceIndex=" + mServiceIndex
                                    + ", mEventID=" + mEventID
                                    + ", mTitle=" + mTitle
                                    + ", mDetailType=" + mDetailType
                                    + ", mTime" + mTime
                                    + "]";
    }

	@Override
	public int describeContents() {
		return 0;
	}
}
