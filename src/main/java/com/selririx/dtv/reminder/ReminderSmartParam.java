/*
 * Carries a smaller parameter set for the same kind of record and flattens it to a Parcel: title,
 * description, service and event identifiers, start and end times, handle, repeat mode, and a few
 * extra values. It can be built empty, from individual values, or from a ReminderSmartInfo by
 * copying the matching fields. writeToParcel fixes the layout, readFromParcel(Parcel, int) reads
 * it back in the same order, and CREATOR connects them. The one-argument readFromParcel reads only
 * the leading part of that layout.
 */
package com.selririx.dtv.reminder;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.types.TimeDate;
import com.selririx.dtv.types.TimerRepeatMode;

/**
 * Its parcel layout differs from ReminderSmartInfo's: channel number comes last, and there are no
 * adult, state, broadcast or tracked values, so a parcel written by one class cannot be read by
 * the other.
 */
public class ReminderSmartParam implements Parcelable {

    private int mServiceIndex = 0;

    private int mEventID = 0;

    private String mTitle = "";

    private String mDescription = "";

    private TimeDate mTime = new TimeDate();

    /**
     * Unlike in ReminderSmartInfo, end time and last-modified time start as fresh TimeDate
     * objects. A param built by the six-argument constructor therefore still writes flag 1 and a
     * TimeDate for each of them.
     */
    private TimeDate mEndTime = new TimeDate();

    private int mHandle = -1;

    private TimerRepeatMode mTimerRepeat = TimerRepeatMode.ONCE;

    private int mParentalRate = 0;

    private int mTracking = 0;

    private TimeDate mLastModifiedTime = new TimeDate();

    private String mRemoteReserveId = "";

    private String mUserId = "";

    private int mChannelNumber = 0;

    public ReminderSmartParam() {
    }

    /**
     * Copies references: its getters return its fields directly, so the TimeDate and String fields
     * here point at the same objects the info holds, and no copy is made. Null end or
     * last-modified times in the info replace this class's non-null defaults.
     */
    public ReminderSmartParam(ReminderSmartInfo reminderInfo) {
        mTitle = reminderInfo.getTitle();
        mDescription = reminderInfo.getDescription();
        mServiceIndex = reminderInfo.getServiceIndex();
        mTime = reminderInfo.getTime();
        mEventID = reminderInfo.getEventID();
        mEndTime = reminderInfo.getEndTime();
        mHandle = reminderInfo.getHandle();
        mTimerRepeat = reminderInfo.getTimerRepeat();
        mParentalRate = reminderInfo.getParentalRate();
        mTracking = reminderInfo.getTracking();
        mLastModifiedTime = reminderInfo.getLastModifiedTime();
        mRemoteReserveId = reminderInfo.getRemoteReserveId();
        mUserId = reminderInfo.getUserId();
        mChannelNumber = reminderInfo.getChannelNumber();
    }

    /**
     * Title and description get the null-to-empty rule; every other argument, including TimeDate
     * and enum references, is stored as given.
     */
    public ReminderSmartParam(String title, String description,
        int serviceIndex, int eventID, TimeDate timeDate, TimeDate endTime,
        int handle, TimerRepeatMode timerRepeat, int parentalRate,
        int tracking, TimeDate lastModifiedTime, String reserveId,
        String userId, int channelNumber) {
        if (title != null) {
            mTitle = title;
        } else {
            mTitle = "";
        }
        if (description != null) {
            mDescription = description;
        } else {
            mDescription = "";
        }
        mServiceIndex = serviceIndex;
        mTime = timeDate;
        mEventID = eventID;
        mEndTime = endTime;
        mHandle = handle;
        mTimerRepeat = timerRepeat;
        mParentalRate = parentalRate;
        mTracking = tracking;
        mLastModifiedTime = lastModifiedTime;
        mRemoteReserveId = reserveId;
        mUserId = userId;
        mChannelNumber = channelNumber;
    }

    /**
     * Sets only title, description, service index, repeat mode, event ID and start time; end and
     * last-modified times keep their fresh TimeDate defaults, handle stays -1 and channel number
     * stays 0.
     */
    public ReminderSmartParam(String title, String description,
        int serviceIndex, TimerRepeatMode timerRepeat, int eventID,
        TimeDate timeDate) {
        if (title != null) {
            mTitle = title;
        } else {
            mTitle = "";
        }
        if (description != null) {
            mDescription = description;
        } else {
            mDescription = "";
        }
        mServiceIndex = serviceIndex;
        mTimerRepeat = timerRepeat;
        mTime = timeDate;
        mEventID = eventID;
    }

    @Override
    public int describeContents() {
        // Returning 0 tells the platform the flattened form holds no file descriptors or other
        // special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is the same whatever the flags, so the creator reads a returned value too.
        dest.writeInt(mServiceIndex);
        dest.writeInt(mEventID);
        dest.writeString(mTitle);
        dest.writeString(mDescription);

        // Each TimeDate is preceded by a flag, either 1 followed by the TimeDate's data or just 0
        // when the field is null; both readers treat any nonzero flag as present.
        if (mTime != null) {
            dest.writeInt(1);
            mTime.writeToParcel(dest, 1);
        } else {
            dest.writeInt(0);
        }

        if (mEndTime != null) {
            dest.writeInt(1);
            mEndTime.writeToParcel(dest, 1);
        } else {
            dest.writeInt(0);
        }

        dest.writeInt(mHandle);
        // Repeat mode goes out as its int value and is restored by TimerRepeatMode.getFromValue,
        // so the two must agree for the mode to round-trip.
        dest.writeInt(mTimerRepeat.getValue());
        dest.writeInt(mParentalRate);
        dest.writeInt(mTracking);

        if (mLastModifiedTime != null) {
            dest.writeInt(1);
            mLastModifiedTime.writeToParcel(dest, 1);
        } else {
            dest.writeInt(0);
        }

        dest.writeString(mRemoteReserveId);
        dest.writeString(mUserId);
        // Channel number is the final value written, and readFromParcel(Parcel, int) reads it
        // last.
        dest.writeInt(mChannelNumber);
    }

    /**
     * Reads the full layout written by writeToParcel, in the same order. A nonzero i first skips
     * one int, which writeToParcel does not write; its value is not checked.
     */
    public ReminderSmartParam readFromParcel(Parcel in, int i) {
        // For example, with i = 1 and a parcel starting 7, 3, 42, the 7 is dropped, the service
        // index becomes 3 and the event ID becomes 42.
        if (i != 0) {
            in.readInt();
        }
        
        mServiceIndex = in.readInt();
        mEventID = in.readInt();
        mTitle = in.readString();
        mDescription = in.readString();

        if (in.readInt() != 0) {
            mTime = (new TimeDate()).readFromParcel(in);
        } else {
            mTime = null;
        }

        if (in.readInt() != 0) {
            mEndTime = (new TimeDate()).readFromParcel(in);
        } else {
            mEndTime = null;
        }

        mHandle = in.readInt();
        mTimerRepeat = TimerRepeatMode.getFromValue(in.readInt());
        mParentalRate = in.readInt();
        mTracking = in.readInt();

        if (in.readInt() != 0) {
            mLastModifiedTime = (new TimeDate()).readFromParcel(in);
        } else {
            mLastModifiedTime = null;
        }

        mRemoteReserveId = in.readString();
        mUserId = in.readString();
        mChannelNumber = in.readInt();

        return this;
    }

    /**
     * Reads the service index, event ID, title, description and optional start time in
     * writeToParcel's order, then stops. End time, handle and all later fields keep whatever this
     * object already held, and the parcel's position is left just after the start time.
     */
    public ReminderSmartParam readFromParcel(Parcel in) {
        mServiceIndex = in.readInt();
        mEventID = in.readInt();
        mTitle = in.readString();
        mDescription = in.readString();

        if (in.readInt() != 0) {
            mTime = (new TimeDate()).readFromParcel(in);
        } else {
            mTime = null;
        }
        return this;
    }

    /**
     * createFromParcel passes 0, so it reads the layout exactly as writeToParcel writes it.
     */
    public static final Parcelable.Creator<ReminderSmartParam> CREATOR =
        new Parcelable.Creator<ReminderSmartParam>() {
            @Override
            public ReminderSmartParam createFromParcel(Parcel in) {
                return new ReminderSmartParam().readFromParcel(in, 0);
            }
    
            @Override
            public ReminderSmartParam[] newArray(int size) {
                // Returns an array of nulls of the given length.
                return new ReminderSmartParam[size];
            }
        };

    /**
     * @return the mServiceIndex
     */
    public int getServiceIndex() {
        return mServiceIndex;
    }

    /**
     * @param serviceIndex the mServiceIndex to set
     */
    public void setServiceIndex(int serviceIndex) {
        this.mServiceIndex = serviceIndex;
    }

    /**
     * @return the mEventID
     */
    public int getEventID() {
        return mEventID;
    }

    /**
     * @param mEventID the mEventID to set
     */
    public void setEventID(int mEventID) {
        this.mEventID = mEventID;
    }
    
    /**
     * @return the mTitle
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * @param title the mTitle to set
     */
    public void setTitle(String title) {
        // Stores null as given, unlike the constructors, which turn a null title into an empty
        // string.
        this.mTitle = title;
    }

    /**
     * @return the mDescription
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * @param description the mDescription to set
     */
    public void setDescription(String description) {
        this.mDescription = description;
    }

    /**
     * @return the mTime
     */
    public TimeDate getTime() {
        return mTime;
    }

    /**
     * @param timeDate the mTime to set
     */
    public void setTime(TimeDate timeDate) {
        // A null start time is allowed and is sent as the flag 0.
        this.mTime = timeDate;
    }

    /**
     * @return the mEndTime
     */
    public TimeDate getEndTime() {
        return mEndTime;
    }

    /**
     * @param endTime the mEndTime to set
     */
    public void setEndTime(TimeDate endTime) {
        this.mEndTime = endTime;
    }

    /**
     * @return the mHandle
     */
    public int getHandle() {
        return mHandle;
    }

    /**
     * @return the mTimerRepeat
     */
    public TimerRepeatMode getTimerRepeat() {
        return mTimerRepeat;
    }

    /**
     * @return the mParentalRate
     */
    public int getParentalRate() {
        return mParentalRate;
    }

    /**
     * @return the mTracking
     */
    public int getTracking() {
        return mTracking;
    }

    /**
     * @return the mLastModifiedTime
     */
    public TimeDate getLastModifiedTime() {
        return mLastModifiedTime;
    }

    /**
     * @return the mRemoteReserveId
     */
    public String getRemoteReserveId() {
        return mRemoteReserveId;
    }

    /**
     * @return the mUserId
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * @return the mChannelNumber
     */
    public int getChannelNumber() {
        return mChannelNumber;
    }

    /**
     * @param timerRepeat the mTimerRepeat to set
     */
    public void setTimerRepeat(TimerRepeatMode timerRepeat) {
        this.mTimerRepeat = timerRepeat;
    }

    /**
     * @param parentalRate the mParentalRate to set
     */
    public void setParentalRate(int parentalRate) {
        this.mParentalRate = parentalRate;
    }

    /**
     * @param tracking the mTracking to set
     */
    public void setTracking(int tracking) {
        this.mTracking = tracking;
    }

    /**
     * @param lastModifiedTime the mLastModifiedTime to set
     */
    public void setLastModifiedTime(TimeDate lastModifiedTime) {
        this.mLastModifiedTime = lastModifiedTime;
    }

    /**
     * @param remoteReserveId the mRemoteReserveId to set
     */
    public void setRemoteReserveId(String remoteReserveId) {
        this.mRemoteReserveId = remoteReserveId;
    }

    /**
     * @param userId the mUserId to set
     */
    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    /**
     * @param channelNumber the mChannelNumber to set
     */
    public void setChannelNumber(int channelNumber) {
        this.mChannelNumber = channelNumber;
    }

    @Override
    public String toString() {
        // Prints every field; null references show as "null", and TimeDate and enum values appear
        // through their own toString.
        return "ReminderSmartParam [mServiceIndex=" + mServiceIndex + ", mEventID=" + mEventID + ", mTitle=" + mTitle + ", mDescription=" + mDescription
                + ", mTime=" + mTime + ", mEndTime=" + mEndTime + ", mHandle=" + mHandle + ", mTimerRepeat=" + mTimerRepeat + ", mParentalRate="
                + mParentalRate + ", mTracking=" + mTracking + ", mLastModifiedTime=" + mLastModifiedTime + ", mRemoteReserveId=" + mRemoteReserveId
                + ", mUserId=" + mUserId + ", mChannelNumber=" + mChannelNumber + "]";
    }

}
