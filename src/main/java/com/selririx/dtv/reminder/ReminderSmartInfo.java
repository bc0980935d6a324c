/*
 * Holds a record's full set of values and moves it across a Parcel: title, description, schedule
 * times, channel and service identifiers, state values, a second tracked set of identifiers, and
 * actual start data. writeToParcel and readFromParcel must walk the fields in the same order. Each
 * nullable TimeDate is preceded by an int flag, 1 when present and 0 when absent, so the reader
 * knows whether a TimeDate follows. Enum fields travel as their int values and are rebuilt by
 * value lookup on the reading side. CREATOR ties the two together by building an empty instance
 * and filling it with readFromParcel.
 */
package com.selririx.dtv.reminder;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.service.RetransmissionType;
import com.selririx.dtv.service.SourceType;
import com.selririx.dtv.types.TimeDate;
import com.selririx.dtv.types.TimerRepeatMode;

/**
 * Only the service index, event ID, title, description and start time have setters; every other
 * field is set through the long constructor or by readFromParcel.
 */
public class ReminderSmartInfo implements Parcelable {

    private String mTitle;

    private String mDescription;

    private int mServiceIndex;

    private int mEventID;

    /**
     * Starts as a fresh TimeDate, but both constructors overwrite it with the caller's value,
     * which may be null; writeToParcel then writes only the flag 0 for it.
     */
    private TimeDate mTime = new TimeDate();

    /**
     * Stays null unless given to the long constructor or read from a parcel; the short constructor
     * never sets it.
     */
    private TimeDate mEndTime = null;

    /**
     * -1 is the value when no handle was given, and the short constructor keeps it.
     */
    private int mHandle = -1;

    private TimerRepeatMode mTimerRepeat = TimerRepeatMode.ONCE;

    private int mChannelNumber = 0;

    private boolean mIsAdultChannel = false;

    private ReminderExecutionState mExecutionState =
        ReminderExecutionState.UNEXECUTED;

    private int mDuplicateState = 0;

    private int mId = 0;

    private SourceType mBroadcastType = SourceType.UNDEFINED;

    private RetransmissionType mRetransmissionType = RetransmissionType.UNDEFINED;

    private int mNetworkId = 0;

    private int mTsId = 0;

    private int mServiceId = 0;

    private int mDuration = 0;

    private int mParentalRate = 0;

    private int mTracking = 0;

    /**
     * Like mEndTime and mActualStartTime, this may stay null and is then sent as a lone 0 flag
     * with no TimeDate after it.
     */
    private TimeDate mLastModifiedTime = null;

    private String mRemoteReserveId = "";

    private String mUserId = "";

    /**
     * The tracked fields have the same types as mBroadcastType, mNetworkId, mTsId, mServiceId,
     * mChannelNumber, mEventID, mTitle and mParentalRate but are kept apart from them; nothing in
     * this class copies one set into the other.
     */
    private SourceType mTrackedBroadcastType = SourceType.UNDEFINED;

    private int mTrackedNetworkId = 0;

    private int mTrackedTsId = 0;

    private int mTrackedServiceId = 0;

    private int mTrackedChannelNumber = 0;

    private int mTrackedEventId = 0;

    private String mTrackedTitle = "";

    private int mTrackedParentalRate = 0;

    private TimeDate mActualStartTime = null;

    private int mActualDuration = 0;

    private int mFailedStatus = 0;
    
    /**
     * Leaves every field at its initializer; CREATOR uses this and then overwrites all fields from
     * the parcel.
     */
    public ReminderSmartInfo() {
    }

    /**
     * Sets only the identifying and scheduling basics; end time, handle, repeat mode and the rest
     * keep their initializers, e.g. handle -1, repeat ONCE and end time null.
     */
    public ReminderSmartInfo(String title, String description,
        int serviceIndex, int channelNumber, int eventID, TimeDate time) {
        // A null title or description becomes an empty string, so these two fields are non-null
        // right after construction.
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
        mChannelNumber = channelNumber;
        mTime = time;
        mEventID = eventID;
    }

    /**
     * Assigns every field directly; only title and description get the null-to-empty rule, so the
     * other references, including the enums and TimeDates, are stored as given.
     */
    public ReminderSmartInfo(String title, String description,
        int serviceIndex, int eventID, TimeDate time, TimeDate endTime,
        int handle, TimerRepeatMode timerRepeat, int channelNumber,
        boolean isAdultChannel, ReminderExecutionState executionState,
        int duplicateState, int id, SourceType broadcastType,
        RetransmissionType retransmissionType, int networkId, int tsId,
        int serviceId, int duration, int parentalRate, int tracking,
        TimeDate lastModifiedTime, String remoteReserveId, String userId,
        SourceType trackedBroadcastType, int trackedNetworkId, int trackedTsId,
        int trackedServiceId, int trackedChannelNumber, int trackedEventId,
        String trackedTitle, int trackedParentalRate,
        TimeDate actualStartTime, int actualDuration, int failedStatus) {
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
        mTime = time;
        mEventID = eventID;
        mEndTime = endTime;
        mHandle = handle;
        mTimerRepeat = timerRepeat;
        mChannelNumber = channelNumber;
        mIsAdultChannel = isAdultChannel;
        mExecutionState = executionState;
        mDuplicateState = duplicateState;
        mId = id;
        mBroadcastType = broadcastType;
        mRetransmissionType = retransmissionType;
        mNetworkId = networkId;
        mTsId = tsId;
        mServiceId = serviceId;
        mDuration = duration;
        mParentalRate = parentalRate;
        mTracking = tracking;
        mLastModifiedTime = lastModifiedTime;
        mRemoteReserveId = remoteReserveId;
        mUserId = userId;
        mTrackedBroadcastType = trackedBroadcastType;
        mTrackedNetworkId = trackedNetworkId;
        mTrackedTsId = trackedTsId;
        mTrackedServiceId = trackedServiceId;
        mTrackedChannelNumber = trackedChannelNumber;
        mTrackedEventId = trackedEventId;
        mTrackedTitle = trackedTitle;
        mTrackedParentalRate = trackedParentalRate;
        mActualStartTime = actualStartTime;
        mActualDuration = actualDuration;
        mFailedStatus = failedStatus;
    }

    /**
     * Returning 0 tells the platform that the flattened form holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format: readFromParcel reads in exactly this
        // sequence, so adding, removing or reordering a write needs the matching change there.
        dest.writeInt(mServiceIndex);
        dest.writeInt(mEventID);
        dest.writeString(mTitle);
        dest.writeString(mDescription);

        // Presence flag, e.g. with mTime set the parcel gets 1 followed by the TimeDate's own
        // data; with mTime null it gets only 0, and the reader then sets mTime to null.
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
        // Enums go out as their int values; readFromParcel turns them back with getFromValue or
        // get.
        dest.writeInt(mTimerRepeat.getValue());
        dest.writeInt(mChannelNumber);
        dest.writeByte((byte) (mIsAdultChannel ? 1 : 0));
        dest.writeInt(mExecutionState.getValue());
        dest.writeInt(mDuplicateState);
        dest.writeInt(mId);
        dest.writeInt(mBroadcastType.getValue());
        dest.writeInt(mRetransmissionType.getValue());
        dest.writeInt(mNetworkId);
        dest.writeInt(mTsId);
        dest.writeInt(mServiceId);
        dest.writeInt(mDuration);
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
        dest.writeInt(mTrackedBroadcastType.getValue());
        dest.writeInt(mTrackedNetworkId);
        dest.writeInt(mTrackedTsId);
        dest.writeInt(mTrackedServiceId);
        dest.writeInt(mTrackedChannelNumber);
        dest.writeInt(mTrackedEventId);
        dest.writeString(mTrackedTitle);
        dest.writeInt(mTrackedParentalRate);

        if (mActualStartTime != null) {
            dest.writeInt(1);
            mActualStartTime.writeToParcel(dest, 1);
        } else {
            dest.writeInt(0);
        }

        dest.writeInt(mActualDuration);
        dest.writeInt(mFailedStatus);
    }

    /**
     * Overwrites every field from the parcel in writeToParcel's order and returns this, so CREATOR
     * can hand back the same object. The parcel must have been written by this class's
     * writeToParcel, because the layout carries no markers beyond the TimeDate flags.
     */
    public ReminderSmartInfo readFromParcel(Parcel in) {
        mServiceIndex = in.readInt();
        mEventID = in.readInt();
        mTitle = in.readString();
        mDescription = in.readString();

        // Any nonzero flag means a TimeDate follows; a fresh instance reads it and replaces
        // whatever mTime held before.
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
        mChannelNumber = in.readInt();
        // The boolean was written as a single byte, and only the byte 1 gives true.
        mIsAdultChannel = (in.readByte() == 1);
        mExecutionState = ReminderExecutionState.getFromValue(in.readInt());
        mDuplicateState = in.readInt();
        mId = in.readInt();
        // SourceType and RetransmissionType are rebuilt with get, while the other two enums use
        // getFromValue; each lookup has to accept the ints its getValue produced, or the value
        // will not round-trip.
        mBroadcastType = SourceType.get(in.readInt());
        mRetransmissionType =
            RetransmissionType.get(in.readInt());
        mNetworkId = in.readInt();
        mTsId = in.readInt();
        mServiceId = in.readInt();
        mDuration = in.readInt();
        mParentalRate = in.readInt();
        mTracking = in.readInt();

        if (in.readInt() != 0) {
            mLastModifiedTime = (new TimeDate()).readFromParcel(in);
        } else {
            mLastModifiedTime = null;
        }

        mRemoteReserveId = in.readString();
        mUserId = in.readString();
        mTrackedBroadcastType = SourceType.get(in.readInt());
        mTrackedNetworkId = in.readInt();
        mTrackedTsId = in.readInt();
        mTrackedServiceId = in.readInt();
        mTrackedChannelNumber = in.readInt();
        mTrackedEventId = in.readInt();
        mTrackedTitle = in.readString();
        mTrackedParentalRate = in.readInt();

        if (in.readInt() != 0) {
            mActualStartTime = (new TimeDate()).readFromParcel(in);
        } else {
            mActualStartTime = null;
        }

        mActualDuration = in.readInt();
        mFailedStatus = in.readInt();

        return this;
    }

    /**
     * createFromParcel starts from the no-argument instance, but readFromParcel assigns every
     * field, so none of the initializer defaults survive into the result.
     */
    public static final Parcelable.Creator<ReminderSmartInfo> CREATOR =
        new Parcelable.Creator<ReminderSmartInfo>() {
            @Override
            public ReminderSmartInfo createFromParcel(Parcel in) {
                return new ReminderSmartInfo().readFromParcel(in);
            }

            @Override
            public ReminderSmartInfo[] newArray(int size) {
                // Returns an array of nulls of the requested length, as the Parcelable contract
                // expects.
                return new ReminderSmartInfo[size];
            }
        };


    public int getServiceIndex() {
        return mServiceIndex;
    }

    public void setServiceIndex(int serviceIndex) {
        this.mServiceIndex = serviceIndex;
    }

    public int getEventID() {
        return mEventID;
    }

    public void setEventID(int eventID) {
        this.mEventID = eventID;
    }

    public String getTitle() {
        return mTitle;
    }

    public TimeDate getEndTime() {
        return mEndTime;
    }

    public int getHandle() {
        return mHandle;
    }

    public TimerRepeatMode getTimerRepeat() {
        return mTimerRepeat;
    }

    public int getChannelNumber() {
        return mChannelNumber;
    }

    public boolean isAdultChannel() {
        return mIsAdultChannel;
    }

    public ReminderExecutionState getExecutionState() {
        return mExecutionState;
    }

    public int getDuplicateState() {
        return mDuplicateState;
    }

    public int getId() {
        return mId;
    }

    public SourceType getBroadcastType() {
        return mBroadcastType;
    }

    public RetransmissionType getRetransmissionType() {
        return mRetransmissionType;
    }

    public int getNetworkId() {
        return mNetworkId;
    }

    public int getTsId() {
        return mTsId;
    }

    public int getServiceId() {
        return mServiceId;
    }

    public int getDuration() {
        return mDuration;
    }

    public int getParentalRate() {
        return mParentalRate;
    }

    public int getTracking() {
        return mTracking;
    }

    public TimeDate getLastModifiedTime() {
        return mLastModifiedTime;
    }

    public String getRemoteReserveId() {
        return mRemoteReserveId;
    }

    public String getUserId() {
        return mUserId;
    }

    public SourceType getTrackedBroadcastType() {
        return mTrackedBroadcastType;
    }

    public int getTrackedNetworkId() {
        return mTrackedNetworkId;
    }

    public int getTrackedTsId() {
        return mTrackedTsId;
    }

    public int getTrackedServiceId() {
        return mTrackedServiceId;
    }

    public int getTrackedChannelNumber() {
        return mTrackedChannelNumber;
    }

    public int getTrackedEventId() {
        return mTrackedEventId;
    }

    public String getTrackedTitle() {
        return mTrackedTitle;
    }

    public int getTrackedParentalRate() {
        return mTrackedParentalRate;
    }

    public TimeDate getActualStartTime() {
        return mActualStartTime;
    }

    public int getActualDuration() {
        return mActualDuration;
    }

    public void setTitle(String title) {
        // Unlike the constructors, this stores null as given.
        this.mTitle = title;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public TimeDate getTime() {
        return mTime;
    }

    public void setTime(TimeDate mTime) {
        // Null is allowed here; writeToParcel then sends flag 0, and the receiving side gets a
        // null start time.
        this.mTime = mTime;
    }

    public int getFailedStatus() {
        return mFailedStatus;
    }

    @Override
    public String toString() {
        // Prints every field by name; TimeDate and enum values appear through their own toString,
        // and null references print as "null".
        return "ReminderSmartInfo: [mServiceIndex=" + mServiceIndex + ", mEventID=" + mEventID + ", mTitle=" + mTitle + ", mDescription="
                + mDescription + ", mTime=" + mTime + ", mEndTime=" + mEndTime + ", mHandle=" + mHandle + ", mTimerRepeat=" + mTimerRepeat
                + ", mChannelNumber=" + mChannelNumber + ", mIsAdultChannel=" + mIsAdultChannel + ", mExecutionState=" + mExecutionState
                + ", mDuplicateState=" + mDuplicateState + ", mId=" + mId + ", mBroadcastType=" + mBroadcastType + ", mRetransmissionType="
                + mRetransmissionType + ", mNetworkId=" + mNetworkId + ", mTsId=" + mTsId + ", mServiceId=" + mServiceId + ", mDuration="
                + mDuration + ", mParentalRate=" + mParentalRate + ", mTracking=" + mTracking + ", mLastModifiedTime=" + mLastModifiedTime
                + ", mRemoteReserveId=" + mRemoteReserveId + ", mUserId=" + mUserId + ", mTrackedBroadcastType=" + mTrackedBroadcastType
                + ", mTrackedNetworkId=" + mTrackedNetworkId + ", mTrackedTsId=" + mTrackedTsId + ", mTrackedServiceId=" + mTrackedServiceId
                + ", mTrackedChannelNumber=" + mTrackedChannelNumber + ", mTrackedEventId=" + mTrackedEventId + ", mTrackedTitle=" + mTrackedTitle
                + ", mTrackedParentalRate=" + mTrackedParentalRate + ", mActualStartTime=" + mActualStartTime + ", mActualDuration=" + mActualDuration
                + ", mFailedStatus=" + mFailedStatus + "]";
    }
}
