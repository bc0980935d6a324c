/*
 * Carries a fixed set of int, String, enum and TimeDate fields that has getters but no setters,
 * and moves it between processes through Android's Parcel. Callers fill it through the
 * nine-argument constructor, which leaves the other fields at their declared defaults, or through
 * the full constructor that sets every field. After construction, only readFromParcel changes its
 * state. writeToParcel and readFromParcel share one fixed field order, and SmartInfoCreator
 * rebuilds instances by calling readFromParcel on an empty object, so the two methods must always
 * change together.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.service.RetransmissionType;
import com.selririx.dtv.service.SourceType;
import com.selririx.dtv.types.TimeDate;
import com.selririx.dtv.types.TimerRepeatMode;

/**
 * Only the four TimeDate fields are guarded by presence markers in the parcel layout. Every enum
 * field must stay non-null, because writeToParcel calls getValue on each one.
 */
public final class SmartInfo implements Parcelable {

    private int mRouteId = 0;//int
    private int mServiceIndex = 0;//int
    private int mEventId = 0;//int
    private String mTitle = "";//String
    private String mDescription = "";//String
    /**
     * Start and end times default to null. The parcel methods send each with a leading presence
     * int, so a null value survives the round trip.
     */
    private TimeDate mStartTime = null;//TimeDate
    private TimeDate mEndTime = null;//TimeDate
    /**
     * The enum defaults are non-null, so an instance built with the no-argument constructor can be
     * written without a NullPointerException.
     */
    private PvrRecordState mPvrRecordState = PvrRecordState.IN_PROGRESS;//PvrRecordState
    /**
     * Defaults to -1, unlike the other int fields, which default to 0.
     */
    private int mHandle = -1;//int
    private TimerRepeatMode mTimerRepeat = TimerRepeatMode.ONCE;//TimerRepeatMode
    private int mChannelNumber = 0;//int
    /**
     * Sent as a single byte rather than an int. readFromParcel treats only the byte 1 as true.
     */
    private boolean mIsAdultChannel = false;//boolean
    private PvrExecutionState mExecutionState = PvrExecutionState.UNEXECUTED;//PvrExecutionState
    private int mDuplicateState = 0;//int
    private int mId = 0;//int
    private SourceType mBroadcastType = SourceType.UNDEFINED;//SourceType
    private RetransmissionType mRetransmissionType = RetransmissionType.UNDEFINED;//RetransmissionType
    private int mNetworkId = 0;//int
    private int mTsId = 0;//int
    private int mServiceId = 0;//int
    private int mDuration = 0;//int
    private int mParentalRate = 0;//int
    private int mTracking = 0;//int
    /**
     * Null by default like the other TimeDate fields, and marshalled with the same presence
     * marker.
     */
    private TimeDate mLastModifiedTime = null;//TimeDate
    private String mRemoteReserveId = "";//String
    private String mUserId = "";//String
    /**
     * Tracked parameters
     */
    private SourceType mTrackedBroadcastType = SourceType.UNDEFINED;//SourceType
    private int mTrackedNetworkId = 0;//int
    private int mTrackedTsId = 0;//int
    private int mTrackedServiceId = 0;//int
    private int mTrackedChannelNumber = 0;//int
    private int mTrackedEventId = 0;//int
    private String mTrackedTitle = "";//String
    private int mTrackedParentalRate = 0;//int
    /**
     * The last nullable TimeDate, also sent behind a presence marker. The two ints after it close
     * the parcel layout.
     */
    private TimeDate mActualStartTime = null;//TimeDate
    private int mActualDuration = 0;//int
    private int mFailedStatus = 0;//int

    /**
     * SmartInfoCreator uses this as an empty target that readFromParcel then overwrites field by
     * field.
     */
    public SmartInfo() {
    }

    /**
     * Sets only the first nine fields; the rest keep their declared defaults. For example,
     * mTimerRepeat stays ONCE, mExecutionState stays UNEXECUTED and both type enums stay
     * UNDEFINED. A null pvrRecordState makes a later writeToParcel throw.
     */
    public SmartInfo(int routeId, int serviceIndex, int eventId,
                     String title, String description, TimeDate startTime,
                     TimeDate endTime, PvrRecordState pvrRecordState,
                     int handle) {
        this.mRouteId = routeId;
        this.mServiceIndex = serviceIndex;
        this.mEventId = eventId;
        this.mTitle = title;
        this.mDescription = description;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        this.mPvrRecordState = pvrRecordState;
        this.mHandle = handle;

    }

    /**
     * Assigns every field from its argument in declaration order, with no validation, and stores
     * TimeDate and String references as given. Any enum argument passed as null makes
     * writeToParcel throw when it calls getValue.
     */
    public SmartInfo(int routeId, int serviceIndex, int eventId,
                     String title, String description, TimeDate startTime,
                     TimeDate endTime, PvrRecordState recordState, int handle,
                     TimerRepeatMode timerRepeat, int channelNumber,
                     boolean isAdultChannel, PvrExecutionState executionState,
                     int duplicateState, int id, SourceType broadcastType,
                     RetransmissionType retransmission, int networkId,
                     int tsId, int serviceId, int duration, int parentalRate,
                     int tracking, TimeDate lastModifiedTime,
                     String remoteReserveId, String userId,
                     SourceType trackedBroadcastType, int trackedNetworkId,
                     int trackedTsId, int trackedServiceId,
                     int trackedChannelNumber, int trackedEventId,
                     String trackedTitle, int trackedParentalRate,
                     TimeDate actualStartTime, int actualDuration,
                     int failedStatus

    ) {
        this.mRouteId = routeId;
        this.mServiceIndex = serviceIndex;
        this.mEventId = eventId;
        this.mTitle = title;
        this.mDescription = description;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        this.mPvrRecordState = recordState;
        this.mHandle = handle;
        this.mTimerRepeat = timerRepeat;
        this.mChannelNumber = channelNumber;
        this.mIsAdultChannel = isAdultChannel;
        this.mExecutionState = executionState;
        this.mDuplicateState = duplicateState;
        this.mId = id;
        this.mBroadcastType = broadcastType;
        this.mRetransmissionType = retransmission;
        this.mNetworkId = networkId;
        this.mTsId = tsId;
        this.mServiceId = serviceId;
        this.mDuration = duration;
        this.mParentalRate = parentalRate;
        this.mTracking = tracking;
        this.mLastModifiedTime = lastModifiedTime;
        this.mRemoteReserveId = remoteReserveId;
        this.mUserId = userId;

        this.mTrackedBroadcastType = trackedBroadcastType;
        this.mTrackedNetworkId = trackedNetworkId;
        this.mTrackedTsId = trackedTsId;
        this.mTrackedServiceId = trackedServiceId;
        this.mTrackedChannelNumber = trackedChannelNumber;
        this.mTrackedEventId = trackedEventId;
        this.mTrackedTitle = trackedTitle;
        this.mTrackedParentalRate = trackedParentalRate;

        this.mActualStartTime = actualStartTime;
        this.mActualDuration = actualDuration;
        this.mFailedStatus = failedStatus;

    }

    /**
     * Getters return the fields as stored. The TimeDate getters return null when the time was
     * never set or arrived as absent in a parcel.
     */
    public int getRouteId() {
        return mRouteId;
    }

    public int getServiceIndex() {
        return mServiceIndex;
    }

    public int getEventId() {
        return mEventId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public TimeDate getStartTime() {
        return mStartTime;
    }

    public TimeDate getEndTime() {
        return mEndTime;
    }

    public PvrRecordState getPvrRecordState() {
        return mPvrRecordState;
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

    public PvrExecutionState getExecutionState() {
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

    public int getFailedStatus() {
        return mFailedStatus;
    }

    /**
     * Returns 0 because no field holds a file descriptor, the only content flag Parcelable
     * defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that readFromParcel reads back one for one. Adding,
     * removing or reordering a write without the matching read shifts every later value. Enums go
     * out as their getValue ints.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mRouteId);
        dest.writeInt(this.mServiceIndex);
        dest.writeInt(this.mEventId);
        dest.writeString(this.mTitle);
        dest.writeString(this.mDescription);
        // Each nullable TimeDate is preceded by a presence int: 0 alone for null, or 1 followed by
        // the TimeDate's own data. For example, a null start and a set end write 0, then 1 and the
        // end time's fields.
        if (this.mStartTime != null) {
            dest.writeInt(1);
            this.mStartTime.writeToParcel(dest, 1);
        } else {
            dest.writeInt(0);
        }
        if (this.mEndTime != null) {
            dest.writeInt(1);
            this.mEndTime.writeToParcel(dest, 1);
        } else {
            dest.writeInt(0);
        }
        dest.writeInt(this.mPvrRecordState.getValue());
        dest.writeInt(this.mHandle);
        dest.writeInt(this.mTimerRepeat.getValue());
        dest.writeInt(this.mChannelNumber);
        // The boolean is stored as one byte: 1 for true, 0 for false.
        dest.writeByte(this.mIsAdultChannel ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mExecutionState.getValue());
        dest.writeInt(this.mDuplicateState);
        dest.writeInt(this.mId);
        dest.writeInt(this.mBroadcastType.getValue());
        dest.writeInt(this.mRetransmissionType.getValue());
        dest.writeInt(this.mNetworkId);
        dest.writeInt(this.mTsId);
        dest.writeInt(this.mServiceId);
        dest.writeInt(this.mDuration);
        dest.writeInt(this.mParentalRate);
        dest.writeInt(this.mTracking);
        if (this.mLastModifiedTime != null) {
            dest.writeInt(1);
            this.mLastModifiedTime.writeToParcel(dest, 1);
        } else {
            dest.writeInt(0);
        }
        // Strings may be null; Parcel.writeString records that, and readString returns null again.
        dest.writeString(this.mRemoteReserveId);
        dest.writeString(this.mUserId);
        dest.writeInt(this.mTrackedBroadcastType.getValue());
        dest.writeInt(this.mTrackedNetworkId);
        dest.writeInt(this.mTrackedTsId);
        dest.writeInt(this.mTrackedServiceId);
        dest.writeInt(this.mTrackedChannelNumber);
        dest.writeInt(this.mTrackedEventId);
        dest.writeString(this.mTrackedTitle);
        dest.writeInt(this.mTrackedParentalRate);
        if (this.mActualStartTime != null) {
            dest.writeInt(1);
            this.mActualStartTime.writeToParcel(dest, 1);
        } else {
            dest.writeInt(0);
        }
        // These are the last two ints of the layout, and readFromParcel stops after reading them.
        dest.writeInt(this.mActualDuration);
        dest.writeInt(this.mFailedStatus);
    }

    /**
     * Overwrites every field from source in the exact order writeToParcel used. It returns this,
     * so SmartInfoCreator can create and fill an instance in one expression. The parcel's read
     * position must sit at the start of data written by writeToParcel.
     */
    public SmartInfo readFromParcel(Parcel source) {
        this.mRouteId = source.readInt();
        this.mServiceIndex = source.readInt();
        this.mEventId = source.readInt();
        this.mTitle = source.readString();
        this.mDescription = source.readString();
        // Any nonzero marker means a TimeDate follows. A 0 leaves the field null and reads nothing
        // more, so the next readInt belongs to the following field.
        if (source.readInt() != 0) {
            this.mStartTime = new TimeDate().readFromParcel(source);
        } else {
            this.mStartTime = null;
        }
        if (source.readInt() != 0) {
            this.mEndTime = new TimeDate().readFromParcel(source);
        } else {
            this.mEndTime = null;
        }
        // Each enum field is rebuilt from its int through its type's getFromValue or get. Those
        // types decide how an unknown value maps.
        this.mPvrRecordState = PvrRecordState.getFromValue(source.readInt());
        this.mHandle = source.readInt();
        this.mTimerRepeat = TimerRepeatMode.getFromValue(source.readInt());
        this.mChannelNumber = source.readInt();
        // Only the byte 1 yields true, matching the 1 or 0 that writeToParcel writes.
        this.mIsAdultChannel = source.readByte() == 0x01;
        this.mExecutionState = PvrExecutionState.getFromValue(source.readInt());
        this.mDuplicateState = source.readInt();
        this.mId = source.readInt();
        this.mBroadcastType = SourceType.get(source.readInt());
        this.mRetransmissionType = RetransmissionType.get(source.readInt());
        this.mNetworkId = source.readInt();
        this.mTsId = source.readInt();
        this.mServiceId = source.readInt();
        this.mDuration = source.readInt();
        this.mParentalRate = source.readInt();
        this.mTracking = source.readInt();
        if (source.readInt() != 0) {
            this.mLastModifiedTime = new TimeDate().readFromParcel(source);
        } else {
            this.mLastModifiedTime = null;
        }
        this.mRemoteReserveId = source.readString();
        this.mUserId = source.readString();
        this.mTrackedBroadcastType = SourceType.get(source.readInt());
        this.mTrackedNetworkId = source.readInt();
        this.mTrackedTsId = source.readInt();
        this.mTrackedServiceId = source.readInt();
        this.mTrackedChannelNumber = source.readInt();
        this.mTrackedEventId = source.readInt();
        this.mTrackedTitle = source.readString();
        this.mTrackedParentalRate = source.readInt();
        if (source.readInt() != 0) {
            this.mActualStartTime = new TimeDate().readFromParcel(source);
        } else {
            this.mActualStartTime = null;
        }
        this.mActualDuration = source.readInt();
        this.mFailedStatus = source.readInt();
        return this;
    }

    /**
     * Android looks up this public static field by name when it unmarshals SmartInfo. The work is
     * done by SmartInfoCreator.
     */
    public static final Parcelable.Creator<SmartInfo> CREATOR = new SmartInfoCreator();

    /**
     * Concatenates every field, including the title, description and user id strings. Null
     * TimeDate or String values print as null.
     */
    @Override
    public String toString() {
        return "SmartInfo [mRouteId=" + mRouteId + ", mServiceIndex="
                + mServiceIndex + ", mEventId=" + mEventId + ", mTitle="
                + mTitle + ", mDescription=" + mDescription + ", mStartTime="
                + mStartTime + ", mEndTime=" + mEndTime + ", mPvrRecordState="
                + mPvrRecordState + ", mHandle=" + mHandle + ", mTimerRepeat="
                + mTimerRepeat + ", mChannelNumber=" + mChannelNumber
                + ", mIsAdultChannel=" + mIsAdultChannel
                + ", mExecutionState=" + mExecutionState
                + ", mDuplicateState=" + mDuplicateState + ", mId=" + mId
                + ", mBroadcastType=" + mBroadcastType
                + ", mRetransmissionType=" + mRetransmissionType
                + ", mNetworkId=" + mNetworkId + ", mTsId=" + mTsId
                + ", mServiceId=" + mServiceId + ", mDuration=" + mDuration
                + ", mParentalRate=" + mParentalRate + ", mTracking="
                + mTracking + ", mLastModifiedTime=" + mLastModifiedTime
                + ", mRemoteReserveId=" + mRemoteReserveId + ", mUserId="
                + mUserId + ", mTrackedBroadcastType="
                + mTrackedBroadcastType + ", mTrackedNetworkId="
                + mTrackedNetworkId + ", mTrackedTsId=" + mTrackedTsId
                + ", mTrackedServiceId=" + mTrackedServiceId
                + ", mTrackedChannelNumber=" + mTrackedChannelNumber
                + ", mTrackedEventId=" + mTrackedEventId + ", mTrackedTitle="
                + mTrackedTitle + ", mTrackedParentalRate="
                + mTrackedParentalRate + ", mActualStartTime="
                + mActualStartTime + ", mActualDuration=" + mActualDuration
                + ", mFailedStatus=" + mFailedStatus + "]";
    }


}
