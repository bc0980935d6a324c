package com.selririx.dtv.reminder;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.types.TimeDate;
import com.selririx.dtv.types.TimerRepeatMode;

/**
 * Timer parameter class used for setting timers
 * {@link ReminderTimerParam} used for setting timers.
 */

public class ReminderTimerParam implements Parcelable{

    public static final Parcelable.Creator<ReminderTimerParam> CREATOR = new Parcelable.Creator<ReminderTimerParam>() {
        public ReminderTimerParam createFromParcel(Parcel in) {
            // Passing 0 means no leading int is skipped, the layout writeToParcel writes whatever
            // its flags.
            return (new ReminderTimerParam()).readFromParcel(in, 0);
        }

        public ReminderTimerParam[] newArray(int size) {
            return new ReminderTimerParam[size];
        }
    };

    /**
     * Variable that holds service index
     */
    private int mServiceIndex = 0;
    /**
     * Variable that holds date and time of timer
     */
    private TimeDate mTime = new TimeDate();
    /**
     * Variable that holds title of timer
     */
    private String mTitle = "";
    /**
     * Variable that holds description of timer
     */
    private String mDescription = "";
    /**
     * Variable that holds repeat mode of timer
     */
    private TimerRepeatMode mRepeat = TimerRepeatMode.ONCE;
    /**
     * Variable that holds end time of timer
     */
    private TimeDate mEndTime = null;
    /**
     * Variable that holds media handle
     */
    private int mHandle = -1;
    /**
     * Variable that holds parental rate
     */
    private int mParentalRate = 0;
    /**
     * Variable that holds event_id
     */
    private int mEventId = 0;
    /**
     * Variable that holds tracking value
     */
    private int mTracking = 0;
    /**
     * Variable that holds last modified time
     */
    private TimeDate mLastModifiedTime = null;
    /**
     * Variable that holds remote reserve id
     */
    private String mRemoteReserveId = "";
    /**
     * Variable that holds user id
     */
    private String mUserId = "";
    /**
     * Variable that holds channel number
     */
    private int mChannelNumber = 0;
    

    /**
     * Empty Constructor
     */
    public ReminderTimerParam() {
        // Defaults differ from ReminderTimerInfo: here the end time starts as null, while the time
        // is a new TimeDate.
        super();
    }

    /**
     * Constructor
     * @param serviceIndex     {@link Integer} service index holding the channel to timer
     * @param repeat           {@link TimerRepeatMode} repeat mode of the timer
     * @param title            {@link String} title for timer
     * @param time             {@link TimeDate} time of timer
     */
    public ReminderTimerParam(int serviceIndex, TimerRepeatMode repeat, String title, TimeDate time) {
        // The title has no null guard here, unlike in ReminderTimerInfo. A null repeat makes
        // writeToParcel throw, since it calls mRepeat.writeToParcel directly.
        super();
        mServiceIndex = serviceIndex;
        mTime = time;
        mTitle = title;
        mRepeat = repeat;
    }

    /**
     * Constructor with all parameters
     * @param serviceIndex     {@link Integer} service index holding the channel to timer
     * @param repeat           {@link TimerRepeatMode} repeat mode of the timer
     * @param title            {@link String} title for the timer
     * @param description      {@link String} description for the timer
     * @param time             {@link TimeDate} time for the timer
     * @param endTime          {@link TimeDate} end time of the timer
     * @param handle           {@link Integer} handle for the timer
     * @param parentalRate     {@link Integer} parental rate of the timer
     * @param eventId          {@link Integer} event id
     * @param tracking         {@link Integer} tracking the timer
     * @param lastModifiedTime {@link TimeDate} last modified time if any
     * @param remoteReserveId  {@link String} remote reserve id
     * @param userId           {@link String} user id of the timer
     * @param channelNumber    {@link Integer} channel number of the timer 
     */
    public ReminderTimerParam(int serviceIndex, TimerRepeatMode repeat, String title,
            String description, TimeDate time, TimeDate endTime, int handle, int parentalRate,
            int eventId, int tracking, TimeDate lastModifiedTime, String remoteReserveId,
            String userId, int channelNumber) {
        // All arguments are stored as passed, including nulls. Null TimeDates are written as
        // absent, but a null repeat breaks writeToParcel.
        super();
        mServiceIndex = serviceIndex;
        mTime = time;
        mTitle = title;
        mDescription = description;
        mRepeat = repeat;
        mEndTime = endTime;
        mHandle = handle;
        mParentalRate = parentalRate;
        mEventId = eventId;
        mTracking = tracking;
        mLastModifiedTime = lastModifiedTime;
        mRemoteReserveId = remoteReserveId;
        mUserId = userId;
        mChannelNumber = channelNumber;
    }

    /**
     * Constructor which sets {@link ReminderTimerParam} based on
     * the TimerInfo
     * @param timerInfo  {@link ReminderTimerInfo} holding the data for setting ReminderTimerParam
     */
    public ReminderTimerParam(ReminderTimerInfo timerInfo) {
        // Only the fields both classes share are copied. Id, execution and duplicate state, adult
        // flag, source and retransmission types, network, TS and service ids, duration and failed
        // status are dropped. TimeDates are assigned, so both objects then hold the same TimeDate
        // instances. A null timerInfo throws NullPointerException.
        mServiceIndex = timerInfo.getServiceIndex();
        mTime = timerInfo.getTime();
        mTitle = timerInfo.getTitle();
        mDescription = timerInfo.getDescription();
        mRepeat = timerInfo.getRepeat();
        mEndTime = timerInfo.getEndTime();
        mHandle = timerInfo.getHandle();
        mParentalRate = timerInfo.getParentalRate();
        mEventId = timerInfo.getEventId();
        mTracking = timerInfo.getTracking();
        mLastModifiedTime = timerInfo.getLastModifiedTime();
        mRemoteReserveId = timerInfo.getRemoteReserveId();
        mUserId = timerInfo.getUserId();
        mChannelNumber = timerInfo.getChannelNumber();
    }

    /**
     * Write to parcel
     * @param out_parcel       {@link Parcel} used for writing timer parameters to parcel
     * @param flags            used for setting flags of write to parcel
     */
    @Override
    public void writeToParcel(Parcel out_parcel, int flags) {
        // The layout is the same whatever the flags, so the creator reads a returned value too.
        out_parcel.writeInt(mServiceIndex);
        // Same marker rule as below: 1 plus the TimeDate body, or 0 alone when the field is null.
        if(mTime != null) {
            out_parcel.writeInt(1);
            mTime.writeToParcel(out_parcel, 1);
        } else {
            out_parcel.writeInt(0);
        }
        // This layout differs from ReminderTimerInfo's, where the title precedes the time marker
        // and many fields are absent. The two classes cannot read each other's parcels.
        out_parcel.writeString(mTitle);
        out_parcel.writeString(mDescription);
        // The reader takes exactly one int here through TimerRepeatMode.getFromValue, so this call
        // must write exactly one int.
        mRepeat.writeToParcel(out_parcel, 1);
        if(mEndTime != null) {
            out_parcel.writeInt(1);
            mEndTime.writeToParcel(out_parcel, 1);
        } else {
            out_parcel.writeInt(0);
        }
        out_parcel.writeInt(mHandle);
        out_parcel.writeInt(mParentalRate);
        out_parcel.writeInt(mEventId);
        out_parcel.writeInt(mTracking);
        if(mLastModifiedTime != null) {
            out_parcel.writeInt(1);
            mLastModifiedTime.writeToParcel(out_parcel, 1);
        } else {
            out_parcel.writeInt(0);
        }
        out_parcel.writeString(mRemoteReserveId);
        out_parcel.writeString(mUserId);
        out_parcel.writeInt(mChannelNumber);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gets parameters from Parcel
     * @param in_parcel        {@link Parcel} parcel object containing the param information of timer
     * @param dummy            if non-zero, a leading int is skipped before reading
     * @return                 {@link ReminderTimerParam} with all the information for timer
     */
    public ReminderTimerParam readFromParcel(Parcel in_parcel, int dummy) {
        // A non-zero dummy skips one leading int, which writeToParcel does not write. The value
        // read is discarded, not checked.
        if (dummy != 0)
            in_parcel.readInt();
        mServiceIndex = in_parcel.readInt();
        // Any non-zero marker means a TimeDate body follows. A 0 leaves the field null instead of
        // the default new TimeDate.
        if(in_parcel.readInt() != 0) {
            mTime = new TimeDate().readFromParcel(in_parcel);
        } else {
            mTime = null;
        }
        mTitle = in_parcel.readString();
        mDescription = in_parcel.readString();
        mRepeat = TimerRepeatMode.getFromValue(in_parcel.readInt());
        if(in_parcel.readInt() != 0) {
            mEndTime = new TimeDate().readFromParcel(in_parcel);
        } else {
            mEndTime = null;
        }
        mHandle = in_parcel.readInt();
        mParentalRate = in_parcel.readInt();
        mEventId = in_parcel.readInt();
        mTracking = in_parcel.readInt();
        if(in_parcel.readInt() != 0) {
            mLastModifiedTime = new TimeDate().readFromParcel(in_parcel);
        } else {
            mLastModifiedTime = null;
        }
        mRemoteReserveId = in_parcel.readString();
        mUserId = in_parcel.readString();
        mChannelNumber = in_parcel.readInt();
        return this;
    }

    /**
     * Gets parameters from Parcel
     * @param in_parcel        {@link Parcel} parcel object containing the param information of timer
     * @return                 {@link ReminderTimerParam} with all the information for timer
     */
    public ReminderTimerParam readFromParcel(Parcel in_parcel) {
        // Same layout as readFromParcel(in, 0). Both readers and writeToParcel have to change
        // together, or objects read through one of them come out shifted.
        mServiceIndex = in_parcel.readInt();
        if(in_parcel.readInt() != 0) {
            mTime = new TimeDate().readFromParcel(in_parcel);
        } else {
            mTime = null;
        }
        mTitle = in_parcel.readString();
        mDescription = in_parcel.readString();
        mRepeat = TimerRepeatMode.getFromValue(in_parcel.readInt());
        if(in_parcel.readInt() != 0) {
            mEndTime = new TimeDate().readFromParcel(in_parcel);
        } else {
            mEndTime = null;
        }
        mHandle = in_parcel.readInt();
        mParentalRate = in_parcel.readInt();
        mEventId = in_parcel.readInt();
        mTracking = in_parcel.readInt();
        if(in_parcel.readInt() != 0) {
            mLastModifiedTime = new TimeDate().readFromParcel(in_parcel);
        } else {
            mLastModifiedTime = null;
        }
        mRemoteReserveId = in_parcel.readString();
        mUserId = in_parcel.readString();
        mChannelNumber = in_parcel.readInt();
        return this;
    }

    /**
     * Gets Service index value
     * @return {@link Integer} Service index value
     */
    public int getServiceIndex() {
        return mServiceIndex;
    }

    /**
     * Sets Service index value
     * @param serviceIndex - {@link Integer} Service index value
     */
    public void setServiceIndex(int serviceIndex) {
        mServiceIndex = serviceIndex;
    }

    /**
     * Gets time of timer
     * @return        {@link TimeDate} timer time
     */
    public TimeDate getTime() {
        return mTime;
    }

    /**
     * Sets time of timer
     * @param time    {@link TimeDate} timer time
     */
    public void setTime(TimeDate time) {
        mTime = time;
    }

    /**
     * Gets Title of timer
     * @return        {@link String} timer title
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Sets Title of timer
     * @param title   {@link String} timer title
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Gets Description value
     * @return        {@link String} Description value
     */
    public String getDescription() {
        return mDescription;
    }
    
    /**
     * Sets Description value
     * @param description - {@link String} Description value
     */
    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * Gets Repeat mode of timer
     * @return        {@link TimerRepeatMode} repeat mode
     */
    public TimerRepeatMode getRepeat() {
        return mRepeat;
    }

    /**
     * Sets Repeat mode of timer
     * @param repeat  {@link TimerRepeatMode} repeat mode
     */
    public void setRepeat(TimerRepeatMode repeat) {
        mRepeat = repeat;
    }

    /**
     * Gets End Time
     * @return        {@link TimeDate} End Time
     */
    public TimeDate getEndTime() {
        // May be null, since that is the default and what a 0 marker restores.
        return mEndTime;
    }
    
    /**
     * Sets End Time 
     * @param endTime - {@link TimeDate} End Time
     */
    public void setEndTime(TimeDate endTime) {
        mEndTime = endTime;
    }
    
    /**
     * Gets Handle
     * @return Handle
     */
    public int getHandle() {
        return mHandle;
    }
    
    /**
     * Set Handle
     * @param handle - Handle value
     */
    public void setHandle(int handle) {
        mHandle = handle;
    }
    
    /**
     * Gets Parental Rate
     * @return Parental Rate
     */
    public int getParentalRate() {
        return mParentalRate;
    }
    
    /**
     * Set Parental Rate
     * @param parentalRate - Parental Rate value
     */
    public void setParentalRate(int parentalRate) {
        mParentalRate = parentalRate;
    }
    
    /**
     * Gets Event Id
     * @return Event Id
     */
    public int getEventId() {
        return mEventId;
    }
    
    /**
     * Set Event Id
     * @param eventId - Event Id value
     */
    public void setEventId(int eventId) {
        mEventId = eventId;
    }
    
    /**
     * Gets Tracking
     * @return Tracking
     */
    public int getTracking() {
        return mTracking;
    }
    
    /**
     * Set Tracking
     * @param tracking - Tracking value
     */
    public void setTracking(int tracking) {
        mTracking = tracking;
    }
    
    /**
     * Gets Last Modified Time
     * @return Last Modified Time
     */
    public TimeDate getLastModifiedTime() {
        return mLastModifiedTime;
    }
    
    /**
     * Set Last Modified Time 
     * @param lastModifiedTime - {@link TimeDate} Last Modified Time
     */
    public void setLastModifiedTime(TimeDate lastModifiedTime) {
        mLastModifiedTime = lastModifiedTime;
    }
    
    /**
     * Gets Remote Reserve
     * @return Remote Reserve
     */
    public String getRemoteReserveId() {
        return mRemoteReserveId;
    }
    
    /**
     * Set Remote Reserve
     * @param remoteReserveId - Remote Reserve value
     */
    public void setRemoteReserveId(String remoteReserveId) {
        mRemoteReserveId = remoteReserveId;
    }
    
    /**
     * Gets User ID
     * @return User ID
     */
    public String getUserId() {
        return mUserId;
    }
    
    /**
     * Set User ID
     * @param userId - User ID value
     */
    public void setUserId(String userId) {
        mUserId = userId;
    }
    
    /**
     * Gets Channel Number
     * @return Channel Number
     */
    public int getChannelNumber() {
        return mChannelNumber;
    }
    
    /**
     * Set Channel Number
     * @param channelNumber - Channel Number value
     */
    public void setChannelNumber(int channelNumber) {
        mChannelNumber = channelNumber;
    }
    
    /**
     * To String method
     * @return {@link String} containing timer parameter data
     */
    @Override
    public String toString() {
        return "ReminderTimerParam [mServiceIndex=" + mServiceIndex + ", mTime=" + mTime + ", mTitle=" + mTitle
                + ", mDescription=" + mDescription + ", mRepeat=" + mRepeat + ", mEndTime=" + mEndTime + ", mHandle="
                + mHandle + ", mParentalRate=" + mParentalRate + ", mEventId=" + mEventId + ", mTracking=" + mTracking
                + ", mLastModifiedTime=" + mLastModifiedTime + ", mRemoteReserveId=" + mRemoteReserveId + ", mUserId="
                + mUserId + ", mChannelNumber=" + mChannelNumber + "]";
    }
}
