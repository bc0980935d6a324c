package com.selririx.dtv.reminder;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.service.RetransmissionType;
import com.selririx.dtv.service.SourceType;
import com.selririx.dtv.types.TimeDate;
import com.selririx.dtv.types.TimerRepeatMode;

/**
 * Class containing reminder timer details 
 */
public class ReminderTimerInfo implements Parcelable {

    /**
     * Rebuilds an instance by filling a default-constructed object, so the read order in
     * readFromParcel is the whole layout contract for this type.
     */
    public static final Parcelable.Creator<ReminderTimerInfo> CREATOR = new Parcelable.Creator<ReminderTimerInfo>() {
        public ReminderTimerInfo createFromParcel(Parcel in) {
            return new ReminderTimerInfo().readFromParcel(in);
        }

        public ReminderTimerInfo[] newArray(int size) {
            return new ReminderTimerInfo[size];
        }
    };

    /**
     * Service index 
     */
    private int mServiceIndex = 0;
    /**
     * Reminder timer title 
     */
    private String mTitle = "";
    /**
     * Reminder timer time 
     */
    private TimeDate mTime = new TimeDate();
    /**
     * Reminder timer repeat 
     */
    private TimerRepeatMode mRepeat = TimerRepeatMode.ONCE;
    /**
     * Reminder timer description 
     */
    private String mDescription = "";
    /**
     * Reminder timer end time 
     */
    private TimeDate mEndTime = new TimeDate();
    /**
     * Reminder timer channel number 
     */
    private int mChannelNumber = 0;
    /**
     * Flag defines if active channel is adult channel or not 
     */
    private boolean mIsAdultChannel = false;
    /**
     * Reminder timer execution state 
     */
    private ReminderExecutionState mExecutionState = ReminderExecutionState.UNEXECUTED;
    /**
     * Reminder timer duplication state 
     */
    private int mDuplicateState = 0;
    /**
     * Reminder timer identification number 
     */
    private int mId = 0;
    /**
     * Reminder timer media handle 
     */
    private int mHandle = -1;
    /**
     * Source type 
     */
    private SourceType mBroadcastType = SourceType.UNDEFINED;
    /**
     * Re-transmission type if applicable 
     */
    private RetransmissionType mRetransmissionType = RetransmissionType.UNDEFINED;
    /**
     * Network identification number 
     */
    private int mNetworkId = 0;
    /**
     * Transport stream id 
     */
    private int mTsId = 0;
    /**
     * Service id 
     */
    private int mServiceId = 0;
    /**
     * Reminder timer duration 
     */
    private int mDuration = 0;
    /**
     * Reminder timer parent rate 
     */
    private int mParentalRate = 0;
    /**
     * Reminder timer event id 
     */
    private int mEventId = 0;
    /**
     * Reminder timer tracking value
     */
    private int mTracking = 0;
    /**
     * Reminder timer last modified time 
     */
    private TimeDate mLastModifiedTime = null;
    /**
     * Reminder timer remote reserve id 
     */
    private String mRemoteReserveId = "";
    /**
     * Reminder timer user id 
     */
    private String mUserId = "";
    /**
     * Failed status of timer
     */
    private int mFailedStatus = 0;


    /**
     * Empty constructor 
     */
    public ReminderTimerInfo() {
        // Fields keep their declared defaults: empty strings, a new TimeDate for time and end
        // time, handle -1, last modified time null, and repeat ONCE, state UNEXECUTED, source and
        // retransmission UNDEFINED.
        super();
    }

    /**
     * Constructor with parameters
     * @param title         {@link String} title of reminder timer
     * @param serviceIndex  service index
     * @param repeat        {@link TimerRepeatMode} repeat mode
     * @param time          {@link TimeDate} reminder timer time
     */
    public ReminderTimerInfo(String title, int serviceIndex, TimerRepeatMode repeat, TimeDate time) {
        // Only the title gets a null guard. A null title becomes "" here, but setTitle and
        // readFromParcel can still leave it null.
        if(title != null) {
            mTitle = title;
        } else {
            mTitle = "";
        }
        mServiceIndex = serviceIndex;
        // Time and repeat are stored as given. A null repeat here makes writeToParcel throw when
        // it calls getValue.
        mTime = time;
        mRepeat = repeat;
    }

    /**
     * Constructor with all parameters
     */
    public ReminderTimerInfo(String title, int serviceIndex, TimerRepeatMode repeat, TimeDate time,
            String description, TimeDate endTime, int channelNumber, boolean isAdultChannel,
            ReminderExecutionState executionState, int duplicateState, int id, int handle,
            SourceType broadcastType, RetransmissionType retransmissionType, int networkId,
            int tsId, int serviceId, int duration, int parentalRate, int eventId, int tracking,
            TimeDate lastModifiedTime, String remoteReserveId, String userId, int failedStatus) {
        // Every argument except the title is stored as passed. Null TimeDate arguments are written
        // as absent. Null for repeat, execution state, broadcast type or retransmission type
        // breaks writeToParcel, which dereferences them unchecked.
        if(title != null) {
            mTitle = title;
        } else {
            mTitle = "";
        }
        mServiceIndex = serviceIndex;
        mTime = time;
        mRepeat = repeat;
        mDescription = description;
        mEndTime = endTime;
        mChannelNumber = channelNumber;
        mIsAdultChannel = isAdultChannel;
        mExecutionState = executionState;
        mDuplicateState = duplicateState;
        mId = id;
        mHandle = handle;
        mBroadcastType = broadcastType;
        mRetransmissionType = retransmissionType;
        mNetworkId = networkId;
        mTsId = tsId;
        mServiceId = serviceId;
        mDuration = duration;
        mParentalRate = parentalRate;
        mEventId = eventId;
        mTracking = tracking;
        mLastModifiedTime = lastModifiedTime;
        mRemoteReserveId = remoteReserveId;
        mUserId = userId;
        mFailedStatus = failedStatus;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match readFromParcel field for field. The parcel carries no field
        // names, so a swap or insertion on one side shifts every later value.
        dest.writeInt(mServiceIndex);
        dest.writeString(mTitle);
        // Each nullable TimeDate is preceded by an int marker: 1 followed by its body, or 0 alone.
        // The reader checks the marker before reading a TimeDate, so dropping it here misaligns
        // everything after it.
        if(mTime != null) {
            dest.writeInt(1);
            mTime.writeToParcel(dest, 1);
        } else {
            dest.writeInt(0);
        }
        // Enums travel as their getValue ints and are mapped back with getFromValue or get on
        // read. These four fields must be non-null at this point.
        dest.writeInt(mRepeat.getValue());
        dest.writeString(mDescription);
        if(mEndTime != null) {
            dest.writeInt(1);
            mEndTime.writeToParcel(dest, 1);
        } else {
            dest.writeInt(0);
        }
        dest.writeInt(mChannelNumber);
        // The flag travels as a single byte, 1 or 0. The reader treats only 1 as true.
        dest.writeByte((byte) (mIsAdultChannel ? 1 : 0));
        dest.writeInt(mExecutionState.getValue());
        dest.writeInt(mDuplicateState);
        dest.writeInt(mId);
        dest.writeInt(mHandle);
        dest.writeInt(mBroadcastType.getValue());
        dest.writeInt(mRetransmissionType.getValue());
        dest.writeInt(mNetworkId);
        dest.writeInt(mTsId);
        dest.writeInt(mServiceId);
        dest.writeInt(mDuration);
        dest.writeInt(mParentalRate);
        dest.writeInt(mEventId);
        dest.writeInt(mTracking);
        if(mLastModifiedTime != null) {
            dest.writeInt(1);
            mLastModifiedTime.writeToParcel(dest, 1);
        } else {
            dest.writeInt(0);
        }
        dest.writeString(mRemoteReserveId);
        dest.writeString(mUserId);
        dest.writeInt(mFailedStatus);
    }

    /**
     * Read {@link ReminderTimerInfo} form parcel
     * @param in {@link Parcel} parcel to read from
     * @return ReminderTimerInfo object
     */
    public ReminderTimerInfo readFromParcel(Parcel in) {
        mServiceIndex = in.readInt();
        mTitle = in.readString();
        // Any non-zero marker means a TimeDate body follows. A 0 leaves the field null rather than
        // restoring the default new TimeDate, so getTime can return null after a round trip.
        if(in.readInt() != 0) {
            mTime = new TimeDate().readFromParcel(in);
        } else {
            mTime = null;
        }
        mRepeat = TimerRepeatMode.getFromValue(in.readInt());
        mDescription = in.readString();
        if(in.readInt() != 0) {
            mEndTime = new TimeDate().readFromParcel(in);
        } else {
            mEndTime = null;
        }
        mChannelNumber = in.readInt();
        mIsAdultChannel = (in.readByte() == 1);
        mExecutionState = ReminderExecutionState.getFromValue(in.readInt());
        mDuplicateState = in.readInt();
        mId = in.readInt();
        mHandle = in.readInt();
        mBroadcastType = SourceType.get(in.readInt());
        mRetransmissionType = RetransmissionType.get(in.readInt());
        mNetworkId = in.readInt();
        mTsId = in.readInt();
        mServiceId = in.readInt();
        mDuration = in.readInt();
        mParentalRate = in.readInt();
        mEventId = in.readInt();
        mTracking = in.readInt();
        if(in.readInt() != 0) {
            mLastModifiedTime = new TimeDate().readFromParcel(in);
        } else {
            mLastModifiedTime = null;
        }
        mRemoteReserveId = in.readString();
        mUserId = in.readString();
        mFailedStatus = in.readInt();
        // Returning this lets CREATOR hand back the filled object in one expression.
        return this;
    }


    /**
     * Get service index
     * @return  service index
     */
    public int getServiceIndex() {
        return mServiceIndex;
    }

    /**
     * Set service index
     * @param serviceIndex service index
     */
    public void setServiceIndex(int serviceIndex) {
        mServiceIndex = serviceIndex;
    }

    /**
     * Get title of reminder timer
     * @return {@link String} title
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Set title of reminder timer
     * @param title {@link String} title
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Get reminder timer time
     * @return {@link TimeDate} time
     */
    public TimeDate getTime() {
        // Returns the stored TimeDate itself, so changes made through it alter this object.
        return mTime;
    }

    /**
     * Set reminder timer time
     * @param time {@link TimeDate}
     */
    public void setTime(TimeDate time) {
        mTime = time;
    }

    /**
     * Get reminder timer repeat
     * @return {@link TimerRepeatMode} repeat
     */
    public TimerRepeatMode getRepeat() {
        return mRepeat;
    }

    /**
     * Set reminder timer repeat
     * @param repeat {@link TimerRepeatMode}
     */
    public void setRepeat(TimerRepeatMode repeat) {
        mRepeat = repeat;
    }

    /**
     * Get reminder timer description
     * @return {@link String} description
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * Get reminder timer end time
     * @return {@link TimeDate} end time
     */
    public TimeDate getEndTime() {
        return mEndTime;
    }

    /**
     * Get reminder timer channel number
     * @return channel number
     */
    public int getChannelNumber() {
        return mChannelNumber;
    }

    /**
     * Get flag if active channel is adult channel or not
     * @return true if active channel is adult channel otherwise false
     */
    public boolean isAdultChannel() {
        return mIsAdultChannel;
    }

    /**
     * Get reminder timer execution state
     * @return {@link ReminderExecutionState} execution state
     */
    public ReminderExecutionState getExecutionState() {
        return mExecutionState;
    }

    /**
     * Get reminder timer duplicate state
     * @return duplicate state
     */
    public int getDuplicateState() {
        return mDuplicateState;
    }

    /**
     * Get reminder timer identification number
     * @return identification number
     */
    public int getId() {
        return mId;
    }

    /**
     * Get reminder timer media handle
     * @return media handle
     */
    public int getHandle() {
        // Stays -1 unless a handle was passed in or read from a parcel.
        return mHandle;
    }

    /**
     * Get source type
     * @return {@link SourceType} source type
     */
    public SourceType getBroadcastType() {
        return mBroadcastType;
    }

    /**
     * get re-transmission type if applicable
     * @return {@link RetransmissionType} re-transmission type
     */
    public RetransmissionType getRetransmissionType() {
        return mRetransmissionType;
    }

    /**
     * Get network identification number
     * @return network identification number
     */
    public int getNetworkId() {
        return mNetworkId;
    }

    /**
     * Get reminder timer TS id
     * @return TS id
     */
    public int getTsId() {
        return mTsId;
    }

    /**
     * Get reminder timer service id
     * @return service id
     */
    public int getServiceId() {
        return mServiceId;
    }

    /**
     * Get reminder timer duration
     * @return duration
     */
    public int getDuration() {
        return mDuration;
    }

    /**
     * Get reminder timer parental rate
     * @return parental rate
     */
    public int getParentalRate() {
        return mParentalRate;
    }

    /**
     * Get reminder timer event id
     * @return event id
     */
    public int getEventId() {
        return mEventId;
    }

    /**
     * Get reminder timer tracking
     * @return tracking
     */
    public int getTracking() {
        return mTracking;
    }

    /**
     * Get reminder timer last modified time
     * @return {@link TimeDate} last modified time
     */
    public TimeDate getLastModifiedTime() {
        return mLastModifiedTime;
    }

    /**
     * Get reminder timer remote reserve id
     * @return remote reserve id
     */
    public String getRemoteReserveId() {
        return mRemoteReserveId;
    }

    /**
     * Get reminder timer user id
     * @return user id
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * Get failed status of the reminder timer
     * @return failed status
     */
    public int getFailedStatus() {
        return mFailedStatus;
    }
    
    @Override
    public String toString() {
        return "ReminderTimerInfo: ["
                + "mServiceIndex=" + mServiceIndex
                + ", mTitle=" + mTitle
                + ", mTime=" + mTime
                + ", mRepeat=" + mRepeat
                + ", mDescription=" + mDescription
                + ", mEndTime=" + mEndTime
                + ", mChannelNumber=" + mChannelNumber
                + ", mIsAdultChannel=" + mIsAdultChannel
                + ", mExecutionState=" + mExecutionState
                + ", mDuplicateState=" + mDuplicateState
                + ", mId=" + mId
                + ", mHandle=" + mHandle
                + ", mBroadcastType=" + mBroadcastType
                + ", mRetransmissionType=" + mRetransmissionType
                + ", mNetworkId=" + mNetworkId
                + ", mTsId=" + mTsId
                + ", mServiceId=" + mServiceId
                + ", mDuration=" + mDuration
                + ", mParentalRate=" + mParentalRate
                + ", mEventId=" + mEventId
                + ", mTracking=" + mTracking
                + ", mLastModifiedTime=" + mLastModifiedTime
                + ", mRemoteReserveId=" + mRemoteReserveId
                + ", mUserId=" + mUserId
                + ", mFailedStatus=" + mFailedStatus
                +"]";
    }
}
