/*
 * Carries a full on-touch record entry between processes as a Parcelable: 27 values covering the
 * programme text, its start, end and last-modified times, channel and broadcast identifiers,
 * record, execution and duplicate states, and the remote reservation. Instances are built through
 * one of three constructors and have getters but no setters, so after construction only
 * readFromParcel changes them. writeToParcel flattens every field in declaration order, and
 * OnTouchInfoCreator rebuilds an instance by calling readFromParcel on a default object, so the
 * two methods form one wire format that must change together. Enums travel as their integer
 * values, and each optional time travels behind a presence marker.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.service.RetransmissionType;
import com.selririx.dtv.service.SourceType;
import com.selririx.dtv.types.TimeDate;
import com.selririx.dtv.types.TimerRepeatMode;

/**
 * OnTouch record information
 *
 */
public final class OnTouchInfo implements Parcelable {

    /** Route identifier */
    private int mRouteId = 0;

    /** Service index */
    private int mServiceIndex = 0;

    /** The program name. */
    private String mTitle = "";

    /** The description of the program / event */
    private String mDescription = "";

    /** Start Time */
    private TimeDate mStartTime = null;

    /** Record state */
    private PvrRecordState mPvrRecordState = PvrRecordState.IN_PROGRESS;

    /** Handle */
    private int mHandle = -1;

    /** Event ID */
    private int mEventId = 0;

    /** End Time */
    private TimeDate mEndTime = null;

    /** Repeat mode */
    private TimerRepeatMode mTimerRepeat = TimerRepeatMode.ONCE;

    /** Channel number */
    private int mChannelNumber = 0;

    /** Flag indicating if the channel is adult content */
    private boolean mIsAdultChannel = false;

    /** Execution state */
    private PvrExecutionState mExecutionState = PvrExecutionState.UNEXECUTED;

    /** Duplicate state */
    private int mDuplicateState = 0;

    /** Unique ID */
    private int mId = 0;

    /** Broadcast type */
    private SourceType mBroadcastType = SourceType.UNDEFINED;

    /** Retransmission type */
    private RetransmissionType mRetransmissionType = RetransmissionType.UNDEFINED;

    /** Network id */
    private int mNetworkId = 0;

    /** Transport stream id */
    private int mTsId = 0;

    /** Service id */
    private int mServiceId = 0;

    /** Event duration */
    private int mDuration = 0;

    /** Parental rating value */
    private int mParentalRate = 0;

    /** Tracking */
    private int mTracking = 0;

    /** Last modified time */
    private TimeDate mLastModifiedTime = null;

    /** Remote reserve Id */
    private String mRemoteReserveId = "";

    /** User id */
    private String mUserId = "";

    /** Failed reason status */
    private int mFailedStatus = 0;

    /**
     * Gives the defaults: handle -1, IN_PROGRESS record state, ONCE repeat, UNEXECUTED execution
     * state, UNDEFINED broadcast and retransmission types, null times, empty strings and zeros.
     * The creator overwrites all of them through readFromParcel.
     */
    public OnTouchInfo() {
        super();
    }

    /**
     * Sets only the seven leading values; the rest keep their defaults, so for example getEndTime
     * returns null and getTimerRepeat returns ONCE.
     */
    public OnTouchInfo(int routeId, int serviceIndex, String title,
            String description, TimeDate startTime,
            PvrRecordState pvrRecordState, int handle) {
        mRouteId = routeId;
        mServiceIndex = serviceIndex;
        mTitle = title;
        mDescription = description;
        mStartTime = startTime;
        mPvrRecordState = pvrRecordState;
        mHandle = handle;
    }

    /**
     * Assigns all 27 values in declaration order without validation. Passing null for any of the
     * five enum arguments makes writeToParcel throw, because it calls getValue on each of them.
     */
    public OnTouchInfo(int routeId, int serviceIndex, String title, String description,
            TimeDate startTime, PvrRecordState pvrRecordState, int handle,
            int eventId, TimeDate endTime, TimerRepeatMode timerRepeat,
            int channelNumber, boolean isAdultChannel, PvrExecutionState executionState,
            int duplicateState, int id, SourceType broadcastType,
            RetransmissionType retransmissionType, int networkId, int tsId, int serviceId,
            int duration, int parentalRate, int tracking, TimeDate lastModifiedTime,
            String remoteReserveId, String userId, int failedStatus) {
        mRouteId = routeId;
        mServiceIndex = serviceIndex;
        mTitle = title;
        mDescription = description;
        mStartTime = startTime;
        mPvrRecordState = pvrRecordState;
        mHandle = handle;
        mEventId = eventId;
        mEndTime = endTime;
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
        mFailedStatus = failedStatus;
    }

    /**
     * @return the routeId
     */
    public int getRouteId() {
        return mRouteId;
    }

    /**
     * @return the service index
     */
    public int getServiceIndex() {
        return mServiceIndex;
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * @return the startTime
     */
    public TimeDate getStartTime() {
        return mStartTime;
    }

    /**
     * @return the pvrRecordState
     */
    public PvrRecordState getPvrRecordState() {
        return mPvrRecordState;
    }

    /**
     * @return the handle
     */
    public int getHandle() {
        return mHandle;
    }

    /**
     * @return the eventId
     */
    public int getEventId() {
        return mEventId;
    }

    /**
     * @return the endTime
     */
    public TimeDate getEndTime() {
        return mEndTime;
    }

    /**
     * @return the timerRepeat
     */
    public TimerRepeatMode getTimerRepeat() {
        return mTimerRepeat;
    }

    /**
     * @return the channelNumber
     */
    public int getChannelNumber() {
        return mChannelNumber;
    }

    /**
     * @return the isAdultChannel
     */
    public boolean isAdultChannel() {
        return mIsAdultChannel;
    }

    /**
     * @return the executionState
     */
    public PvrExecutionState getExecutionState() {
        return mExecutionState;
    }

    /**
     * @return the duplicateState
     */
    public int getDuplicateState() {
        return mDuplicateState;
    }

    /**
     * @return the id
     */
    public int getId() {
        return mId;
    }

    /**
     * @return the broadcastType
     */
    public SourceType getBroadcastType() {
        return mBroadcastType;
    }

    /**
     * @return the retransmissionType
     */
    public RetransmissionType getRetransmissionType() {
        return mRetransmissionType;
    }

    /**
     * @return the networkId
     */
    public int getNetworkId() {
        return mNetworkId;
    }

    /**
     * @return the tsId
     */
    public int getTsId() {
        return mTsId;
    }

    /**
     * @return the serviceId
     */
    public int getServiceId() {
        return mServiceId;
    }

    /**
     * @return the duration
     */
    public int getDuration() {
        return mDuration;
    }

    /**
     * @return the parentalRate
     */
    public int getParentalRate() {
        return mParentalRate;
    }

    /**
     * @return the tracking
     */
    public int getTracking() {
        return mTracking;
    }

    /**
     * @return the lastModifiedTime
     */
    public TimeDate getLastModifiedTime() {
        return mLastModifiedTime;
    }

    /**
     * @return the remoteReserveId
     */
    public String getRemoteReserveId() {
        return mRemoteReserveId;
    }

    /**
     * @return the userId
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * @return the failedStatus
     */
    public int getFailedStatus() {
        return mFailedStatus;
    }

    @Override
    public void writeToParcel(Parcel out, int arg1) {
        // Fields are written in declaration order and readFromParcel reads them back in the same
        // order. Adding, removing or moving a write here without the matching read shifts every
        // later value.
        out.writeInt(mRouteId);
        out.writeInt(mServiceIndex);
        out.writeString(mTitle);
        out.writeString(mDescription);
        // Each optional time is encoded as a 1 or 0 marker, followed by the TimeDate payload only
        // when the marker is 1; a null start time takes up a single int.
        if (mStartTime != null) {
            out.writeInt(1);
            mStartTime.writeToParcel(out, 1);
        } else {
            out.writeInt(0);
        }
        // Enums are sent as their integer values, so a null record state here throws
        // NullPointerException.
        out.writeInt(mPvrRecordState.getValue());
        out.writeInt(mHandle);
        out.writeInt(mEventId);
        // The end time uses the same marker scheme and sits between the event id and the repeat
        // mode.
        if (mEndTime != null) {
            out.writeInt(1);
            mEndTime.writeToParcel(out, 1);
        } else {
            out.writeInt(0);
        }
        out.writeInt(mTimerRepeat.getValue());
        out.writeInt(mChannelNumber);
        // The adult flag is the only field written as a byte; the reader treats exactly 1 as true.
        out.writeByte((byte)(mIsAdultChannel ? 1 : 0));
        out.writeInt(mExecutionState.getValue());
        out.writeInt(mDuplicateState);
        out.writeInt(mId);
        out.writeInt(mBroadcastType.getValue());
        out.writeInt(mRetransmissionType.getValue());
        out.writeInt(mNetworkId);
        out.writeInt(mTsId);
        out.writeInt(mServiceId);
        out.writeInt(mDuration);
        out.writeInt(mParentalRate);
        out.writeInt(mTracking);
        // The last-modified time uses the same marker scheme, after the tracking value.
        if (mLastModifiedTime != null) {
            out.writeInt(1);
            mLastModifiedTime.writeToParcel(out, 1);
        } else {
            out.writeInt(0);
        }
        // writeString accepts null and readString returns null for it, so a null string comes back
        // as null, not as the empty-string default.
        out.writeString(mRemoteReserveId);
        out.writeString(mUserId);
        out.writeInt(mFailedStatus);
    }

    /**
     * Overwrites every field of this instance from the parcel and returns this, so the creator can
     * chain it onto a new default object.
     */
    public OnTouchInfo readFromParcel(Parcel in) {
        mRouteId = in.readInt();
        mServiceIndex = in.readInt();
        mTitle = in.readString();
        mDescription = in.readString();
        // A nonzero marker means a TimeDate follows. On zero the field is reset to null, not left
        // at its previous value, which matters when an existing instance is refilled.
        if (in.readInt() != 0) {
            mStartTime = new TimeDate().readFromParcel(in);
        } else {
            mStartTime = null;
        }
        // The record state is rebuilt from its integer value through PvrRecordState.getFromValue;
        // what an unknown value yields depends on that lookup.
        mPvrRecordState = PvrRecordState.getFromValue(in.readInt());
        mHandle = in.readInt();
        mEventId = in.readInt();
        if (in.readInt() != 0) {
            mEndTime = new TimeDate().readFromParcel(in);
        } else {
            mEndTime = null;
        }
        mTimerRepeat = TimerRepeatMode.getFromValue(in.readInt());
        mChannelNumber = in.readInt();
        // Any byte other than 1, including 0, gives false.
        mIsAdultChannel = (in.readByte() == 1) ? true : false;
        mExecutionState = PvrExecutionState.getFromValue(in.readInt());
        mDuplicateState = in.readInt();
        mId = in.readInt();
        // The broadcast and retransmission types are looked up through their enums' get methods,
        // while the other three enums use getFromValue.
        mBroadcastType = SourceType.get(in.readInt());
        mRetransmissionType = RetransmissionType.get(in.readInt());
        mNetworkId = in.readInt();
        mTsId = in.readInt();
        mServiceId = in.readInt();
        mDuration = in.readInt();
        mParentalRate = in.readInt();
        mTracking = in.readInt();
        if (in.readInt() != 0) {
            mLastModifiedTime = new TimeDate().readFromParcel(in);
        } else {
            mLastModifiedTime = null;
        }
        mRemoteReserveId = in.readString();
        mUserId = in.readString();
        mFailedStatus = in.readInt();

        return this;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Parcelable creator
     */
    public static final Parcelable.Creator<OnTouchInfo> CREATOR = new OnTouchInfoCreator();

    @Override
    public String toString() {
        // Prints every field in declaration order; times and enums use their own toString, and
        // null times print as null.
        return "OnTouchInfo [mRouteId=" + mRouteId + ", mServiceIndex="
                + mServiceIndex + ", mTitle=" + mTitle + ", mDescription="
                + mDescription + ", mStartTime=" + mStartTime
                + ", mPvrRecordState=" + mPvrRecordState + ", mHandle="
                + mHandle + ", mEventId=" + mEventId + ", mEndTime="
                + mEndTime + ", mTimerRepeat=" + mTimerRepeat
                + ", mChannelNumber=" + mChannelNumber + ", mIsAdultChannel="
                + mIsAdultChannel + ", mExecutionState=" + mExecutionState
                + ", mDuplicateState=" + mDuplicateState + ", mId=" + mId
                + ", mBroadcastType=" + mBroadcastType
                + ", mRetransmissionType=" + mRetransmissionType
                + ", mNetworkId=" + mNetworkId + ", mTsId=" + mTsId
                + ", mServiceId=" + mServiceId + ", mDuration=" + mDuration
                + ", mParentalRate=" + mParentalRate + ", mTracking="
                + mTracking + ", mLastModifiedTime=" + mLastModifiedTime
                + ", mRemoteReserveId=" + mRemoteReserveId + ", mUserId="
                + mUserId + ", mFailedStatus=" + mFailedStatus + "]";
    }
}
