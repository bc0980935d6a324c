package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.service.RetransmissionType;
import com.selririx.dtv.service.SourceType;
import com.selririx.dtv.types.TimeDate;
import com.selririx.dtv.types.TimerRepeatMode;

/**
 * PVR timer info class.
 */
public final class TimerInfo implements Parcelable {

    // Fields
    private int mRouteId = 0;

    /**
     * The route ID field above and these fields keep their initial values until a constructor or
     * readFromParcel overwrites them. Both constructors assign their arguments with no checks.
     */
    private int mServiceIndex = 0;

    private String mTitle = "";

    private String mDescription = "";

    /**
     * Start, end and last-modified times stay null until set. Both parcel methods carry each of
     * them behind an int presence flag, so a null value survives the round trip.
     */
    private TimeDate mStartTime = null;

    private TimeDate mEndTime = null;

    /**
     * The enum fields (repeat mode, record state, execution state, broadcast and retransmission
     * type) must not be null when the object is parcelled, because writeToParcel calls getValue()
     * on each one.
     */
    private TimerRepeatMode mTimerRepeat = TimerRepeatMode.ONCE;

    private PvrRecordState mPvrRecordState = PvrRecordState.IN_PROGRESS;

    private int mChannelNumber = 0;

    private boolean mIsAdultChannel = false;

    private PvrExecutionState mExecutionState = PvrExecutionState.UNEXECUTED;

    private int mDuplicateState = 0;

    private int mId = 0;

    /**
     * Starts at -1, unlike the other int fields, which start at 0. The eight-argument constructor
     * leaves it at -1.
     */
    private int mHandle = -1;

    private SourceType mBroadcastType = SourceType.UNDEFINED;

    private RetransmissionType mRetransmissionType = RetransmissionType.UNDEFINED;

    private int mNetworkId = 0;

    private int mTsId = 0;

    private int mServiceId = 0;

    private int mDuration = 0;

    private int mParentalRate = 0;

    private int mEventId = 0;

    private int mTracking = 0;

    private TimeDate mLastModifiedTime = null;

    private String mRemoteReserveId = "";

    private String mUserId = "";

    private int mFailedStatus = 0;

    /**
     * Constructor.
     */
    public TimerInfo() {}


    /**
     * @param mRouteId
     *            route ID
     * @param mServiceIndex
     *            service index
     * @param mTitle
     *            event title for the timer
     * @param mDescription
     *            event description for the timer
     * @param mStartTime
     *            timer start time
     * @param mEndTime
     *            timer end time
     * @param mTimerRepeat
     *            timer repeat mode
     * @param mPvrRecordState
     *            timer recording state
     */
    public TimerInfo(int mRouteId, int mServiceIndex, String mTitle, String mDescription, TimeDate mStartTime, TimeDate mEndTime, TimerRepeatMode mTimerRepeat, PvrRecordState mPvrRecordState) {
        // Only the first eight fields are set. The rest keep their defaults: handle -1, execution
        // state UNEXECUTED, broadcast and retransmission type UNDEFINED, last-modified null, other
        // strings empty. A null repeat mode or record state is stored as given, and the next
        // writeToParcel then throws NullPointerException.
        super();
        this.mRouteId = mRouteId;
        this.mServiceIndex = mServiceIndex;
        this.mTitle = mTitle;
        this.mDescription = mDescription;
        this.mStartTime = mStartTime;
        this.mEndTime = mEndTime;
        this.mTimerRepeat = mTimerRepeat;
        this.mPvrRecordState = mPvrRecordState;
    }

    /**
     * @param mRouteId
     *            route ID
     * @param mServiceIndex
     *            service index
     * @param mTitle
     *            event title for the timer
     * @param mDescription
     *            event description for the timer
     * @param mStartTime
     *            timer start time
     * @param mEndTime
     *            timer end time
     * @param mTimerRepeat
     *            timer repeat mode
     * @param mPvrRecordState
     *            timer recording state
     * @param mChannelNumber
     *            channel number of the timer
     * @param mIsAdultChannel
     *            indicate whether the service is adult only
     * @param mExecutionState
     *            execution state
     * @param mDuplicateState
     *            duplicated State
     * @param mId
     *            timer id
     * @param mHandle
     *            timer handle
     * @param mBroadcastType
     *            broadcast type
     * @param mRetransmissionType
     *            retransmission type
     * @param mNetworkId
     *            network Id
     * @param mTsId
     *            transport stream id
     * @param mServiceId
     *            service id
     * @param mDuration
     *            event duration
     * @param mParentalRate
     *            parental rate
     * @param mEventId
     *            event id
     * @param mTracking
     *            tracking info
     * @param mLastModifiedTime
     *            time of last modification of the timer
     * @param mRemoteReserveId
     *            remote Id
     * @param mUserId
     *            user id
     * @param mFailedStatus
     *            failed status
     */
    public TimerInfo(int mRouteId, int mServiceIndex, String mTitle, String mDescription, TimeDate mStartTime, TimeDate mEndTime, TimerRepeatMode mTimerRepeat, PvrRecordState mPvrRecordState,
            int mChannelNumber, boolean mIsAdultChannel, PvrExecutionState mExecutionState, int mDuplicateState, int mId, int mHandle, SourceType mBroadcastType,
            RetransmissionType mRetransmissionType, int mNetworkId, int mTsId, int mServiceId, int mDuration, int mParentalRate, int mEventId, int mTracking, TimeDate mLastModifiedTime,
            String mRemoteReserveId, String mUserId, int mFailedStatus) {
        // Every field is taken as given. A null enum argument is accepted here and fails only when
        // the object is written to a parcel.
        super();
        this.mRouteId = mRouteId;
        this.mServiceIndex = mServiceIndex;
        this.mTitle = mTitle;
        this.mDescription = mDescription;
        this.mStartTime = mStartTime;
        this.mEndTime = mEndTime;
        this.mTimerRepeat = mTimerRepeat;
        this.mPvrRecordState = mPvrRecordState;
        this.mChannelNumber = mChannelNumber;
        this.mIsAdultChannel = mIsAdultChannel;
        this.mExecutionState = mExecutionState;
        this.mDuplicateState = mDuplicateState;
        this.mId = mId;
        this.mHandle = mHandle;
        this.mBroadcastType = mBroadcastType;
        this.mRetransmissionType = mRetransmissionType;
        this.mNetworkId = mNetworkId;
        this.mTsId = mTsId;
        this.mServiceId = mServiceId;
        this.mDuration = mDuration;
        this.mParentalRate = mParentalRate;
        this.mEventId = mEventId;
        this.mTracking = mTracking;
        this.mLastModifiedTime = mLastModifiedTime;
        this.mRemoteReserveId = mRemoteReserveId;
        this.mUserId = mUserId;
        this.mFailedStatus = mFailedStatus;
    }

    /**
     * @return the mRouteId
     */
    public int getRouteId() {
        return mRouteId;
    }

    /**
     * @return the mServiceIndex
     */
    public int getServiceIndex() {
        return mServiceIndex;
    }

    /**
     * @return the mTitle
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * @return the mDescription
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * @return the mStartTime
     */
    public TimeDate getStartTime() {
        return mStartTime;
    }

    /**
     * @return the mEndTime
     */
    public TimeDate getEndTime() {
        return mEndTime;
    }

    /**
     * @return the mTimerRepeat
     */
    public TimerRepeatMode getTimerRepeat() {
        return mTimerRepeat;
    }

    /**
     * @return the mPvrRecordState
     */
    public PvrRecordState getPvrRecordState() {
        return mPvrRecordState;
    }

    /**
     * @return the mChannelNumber
     */
    public int getChannelNumber() {
        return mChannelNumber;
    }

    /**
     * @return the mIsAdultChannel
     */
    public boolean isAdultChannel() {
        return mIsAdultChannel;
    }

    /**
     * @return the mExecutionState
     */
    public PvrExecutionState getExecutionState() {
        return mExecutionState;
    }

    /**
     * @return the mDuplicateState
     */
    public int getDuplicateState() {
        return mDuplicateState;
    }

    /**
     * @return the mId
     */
    public int getId() {
        return mId;
    }

    /**
     * @return the mHandle
     */
    public int getHandle() {
        return mHandle;
    }

    /**
     * @return the mBroadcastType
     */
    public SourceType getBroadcastType() {
        return mBroadcastType;
    }

    /**
     * @return the mRetransmissionType
     */
    public RetransmissionType getRetransmissionType() {
        return mRetransmissionType;
    }

    /**
     * @return the mNetworkId
     */
    public int getNetworkId() {
        return mNetworkId;
    }

    /**
     * @return the mTsId
     */
    public int getTsId() {
        return mTsId;
    }

    /**
     * @return the mServiceId
     */
    public int getServiceId() {
        return mServiceId;
    }

    /**
     * @return the mDuration
     */
    public int getDuration() {
        return mDuration;
    }

    /**
     * @return the mParentalRate
     */
    public int getParentalRate() {
        return mParentalRate;
    }

    /**
     * @return the mEventId
     */
    public int getEventId() {
        return mEventId;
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
     * @return the mFailedStatus
     */
    public int getFailedStatus() {
        return mFailedStatus;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        // 0 means the flattened form holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format. readFromParcel must read the same fields in the
        // same order with the same types, or every later field is misread. A new field has to be
        // added at the matching position in both methods.
        dest.writeInt(mRouteId);
        dest.writeInt(mServiceIndex);
        dest.writeString(mTitle);
        dest.writeString(mDescription);
        // Enums cross the parcel as their getValue() ints. The reading side maps them back with
        // getFromValue or get.
        dest.writeInt(mTimerRepeat.getValue());
        dest.writeInt(mPvrRecordState.getValue());

        // Presence flag: 1 followed by the TimeDate's own fields, or just 0 when the field is
        // null. The reader treats any nonzero flag as present.
        if(mStartTime != null) {
            dest.writeInt(1);
            mStartTime.writeToParcel(dest, 1);
        }
        else {
            dest.writeInt(0);
        }

        if(mEndTime != null) {
            dest.writeInt(1);
            mEndTime.writeToParcel(dest, 1);
        }
        else {
            dest.writeInt(0);
        }

        dest.writeInt(mChannelNumber);
        // The boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte((byte)(mIsAdultChannel ? 1 : 0));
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

        // Same presence-flag scheme as the start and end times.
        if(mLastModifiedTime != null) {
            dest.writeInt(1);
            mLastModifiedTime.writeToParcel(dest, 1);
        }
        else {
            dest.writeInt(0);
        }

        dest.writeString(mRemoteReserveId);
        dest.writeString(mUserId);
        dest.writeInt(mFailedStatus);
    }


    /**
     * @param source
     *            Parcel to be unflatted
     * @return unflatted TimerInfo
     */
    public TimerInfo readFromParcel(Parcel source) {
        // Overwrites every field of this instance in the order writeToParcel wrote them. It
        // returns this so that CREATOR can chain the call onto a fresh instance. A parcel written
        // with a different field order gives shifted values.
        mRouteId = source.readInt();
        mServiceIndex = source.readInt();
        // writeString and readString carry null as null, so a null title or description comes back
        // null, not empty.
        mTitle = source.readString();
        mDescription = source.readString();
        mTimerRepeat = TimerRepeatMode.getFromValue(source.readInt());
        mPvrRecordState = PvrRecordState.getFromValue(source.readInt());

        // A zero flag means the sender had no start time. The field is cleared so a value from an
        // earlier read on this instance does not remain.
        if(source.readInt() != 0) {
            mStartTime = (new TimeDate()).readFromParcel(source);
        }
        else {
            mStartTime = null;
        }

        if(source.readInt() != 0) {
            mEndTime = (new TimeDate()).readFromParcel(source);
        }
        else {
            mEndTime = null;
        }

        mChannelNumber = source.readInt();
        // Only a byte of exactly 1 reads as true. Any other value reads as false.
        mIsAdultChannel = (source.readByte() == 1);
        mExecutionState = PvrExecutionState.getFromValue(source.readInt());
        mDuplicateState = source.readInt();
        mId = source.readInt();
        mHandle = source.readInt();
        mBroadcastType = SourceType.get(source.readInt());
        mRetransmissionType = RetransmissionType.get(source.readInt());
        mNetworkId = source.readInt();
        mTsId = source.readInt();
        mServiceId = source.readInt();
        mDuration = source.readInt();
        mParentalRate = source.readInt();
        mEventId = source.readInt();
        mTracking = source.readInt();

        if(source.readInt() != 0) {
            mLastModifiedTime = (new TimeDate()).readFromParcel(source);
        }
        else {
            mLastModifiedTime = null;
        }

        mRemoteReserveId = source.readString();
        mUserId = source.readString();
        mFailedStatus = source.readInt();
        return this;
    }

    /**
     * Parcelable.Creator.
     */
    public static final Creator<TimerInfo> CREATOR = new Creator<TimerInfo>() {

        @Override
        public TimerInfo createFromParcel(Parcel source) {
            // Android needs this static CREATOR to rebuild the object from a parcel. It starts
            // from a default instance, and readFromParcel replaces every field.
            return (new TimerInfo()).readFromParcel(source);
        }

        @Override
        public TimerInfo[] newArray(int size) {
            return new TimerInfo[size];
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Null time fields print as "null". Strings are printed as they are, without quoting.
        return "TimerInfo [mRouteId=" + mRouteId + ", mServiceIndex=" + mServiceIndex + ", mTitle=" + mTitle + ", mDescription=" + mDescription + ", mStartTime=" + mStartTime + ", mEndTime="
                + mEndTime + ", mTimerRepeat=" + mTimerRepeat + ", mPvrRecordState=" + mPvrRecordState + ", mChannelNumber=" + mChannelNumber + ", mIsAdultChannel=" + mIsAdultChannel
                + ", mExecutionState=" + mExecutionState + ", mDuplicateState=" + mDuplicateState + ", mId=" + mId + ", mHandle=" + mHandle + ", mBroadcastType=" + mBroadcastType
                + ", mRetransmissionType=" + mRetransmissionType + ", mNetworkId=" + mNetworkId + ", mTsId=" + mTsId + ", mServiceId=" + mServiceId + ", mDuration=" + mDuration
                + ", mParentalRate=" + mParentalRate + ", mEventId=" + mEventId + ", mTracking=" + mTracking + ", mLastModifiedTime=" + mLastModifiedTime + ", mRemoteReserveId="
                + mRemoteReserveId + ", mUserId=" + mUserId + ", mFailedStatus=" + mFailedStatus + "]";
    }

}
