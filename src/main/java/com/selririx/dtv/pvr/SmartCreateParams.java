package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.types.TimeDate;
import com.selririx.dtv.types.TimerRepeatMode;

/**
 * Represents parameters needed to create SmartList with filter option.
 */
public final class SmartCreateParams implements Parcelable {

    /** service index, -1 by default (invalid) */
    private int mServiceIndex = -1;
    /** event identification number */
    private int mEventId = 0;
    /** search condition for event title */
    private String mTitle = "";
    /** search condition for event description */
    private String mDescription = "";
    /** start time for this event */
    private TimeDate mStartTime = null;
    /** end time for this event */
    private TimeDate mEndTime = null;
    /** allocated event handle identifier used by filter list events */
    private int mHandle = -1;
    /** repeat mode for this event when event reserved */
    private TimerRepeatMode mTimerRepeat = TimerRepeatMode.ONCE;
    /** parental rate restriction for this event */
    private int mParentalRate = 0;
    /** tracking feature for this event when event reserved */
    private int mTracking = 0;
    /** last modified time of the event */
    private TimeDate mLastModifiedTime = null;
    /** remote reserve identifier for the event */
    private String mRemoteReserveId = "";
    /** user identifier used by filter list events */
    private String mUserId = "";
    /** channel number information where event is available */
    private int mChannelNumber = 0;

    /**
     * Constructor
     */
    public SmartCreateParams() {
    }

    /**
     * Constructor requiring most important (smaller) set of values to be
     * provided.
     *
     * @param serviceIndex service id
     * @param eventId event id
     * @param title title
     * @param description description
     * @param startTime start time
     * @param endTime end time
     * @param handle event handle
     */
    public SmartCreateParams(
            int serviceIndex,
            int eventId, 
            String title, 
            String description, 
            TimeDate startTime, 
            TimeDate endTime, 
            int handle) {
        // Fields not passed here keep their initializer defaults: repeat mode ONCE, parental rate,
        // tracking and channel number 0, last modified time null, remote reserve and user ids
        // empty strings. Arguments are stored as given, with no null checks.
        super();

        mServiceIndex = serviceIndex;
        mEventId = eventId;
        mTitle = title;
        mDescription = description;
        mStartTime = startTime;
        mEndTime = endTime;
        mHandle = handle;
    }

    /**
     * Constructor requiring all values
     *
     * @param serviceIndex service id
     * @param eventId event id
     * @param title title
     * @param description description
     * @param startTime start time
     * @param endTime end time
     * @param handle event handle
     * @param timerRepeat timer repeat setup
     * @param parentalRate parental rate of the event
     * @param tracking tracking feature
     * @param lastModifiedTime last modified time 
     * @param remoteReserveId remote reserve id
     * @param userId user id
     * @param channelNumber channel number
     */
    public SmartCreateParams(
            int serviceIndex,
            int eventId, 
            String title, 
            String description, 
            TimeDate startTime, 
            TimeDate endTime, 
            int handle, 
            TimerRepeatMode timerRepeat, 
            int parentalRate, 
            int tracking, 
            TimeDate lastModifiedTime, 
            String remoteReserveId, 
            String userId,
            int channelNumber) {
        // Every argument is stored unchecked. A null timerRepeat is accepted here but makes
        // writeToParcel throw when it calls getValue.
        super();

        mServiceIndex = serviceIndex;
        mEventId = eventId;
        mTitle = title;
        mDescription = description;
        mStartTime = startTime;
        mEndTime = endTime;
        mHandle = handle;
        mTimerRepeat = timerRepeat;
        mParentalRate = parentalRate;
        mTracking = tracking;
        mLastModifiedTime = lastModifiedTime;
        mRemoteReserveId = remoteReserveId;
        mUserId = userId;
        mChannelNumber = channelNumber;
    }

    /**
     * Creates SmartCreateParams object from given SmartInfo
     *
     * @param info {@link com.selririx.dtv.pvr.SmartInfo SmartInfo}
     */
    public SmartCreateParams(SmartInfo info) {

        // info must not be null. Fields are copied one by one, so a field added to both classes
        // also needs a line here.
        mServiceIndex = info.getServiceIndex();
        mEventId = info.getEventId();
        mTitle = info.getTitle();
        mDescription = info.getDescription();
        mStartTime = info.getStartTime();
        mEndTime = info.getEndTime();
        mHandle = info.getHandle();
        mTimerRepeat = info.getTimerRepeat();
        mParentalRate = info.getParentalRate();
        mTracking = info.getTracking();
        mLastModifiedTime = info.getLastModifiedTime();
        mRemoteReserveId = info.getRemoteReserveId();
        mUserId = info.getUserId();
        mChannelNumber = info.getChannelNumber();
    }

    /**
     * Getter method for property <i>serviceIndex</i>.
     * Get service id
     *
     * @return value of property <i>serviceIndex</i>
     */
    public int getServiceIndex() {
        return mServiceIndex;
    }

    /**
     * Getter method for property <i>eventId</i>.
     * Get event id
     *
     * @return value of property <i>eventId</i>
     */
    public int getEventId() {
        return mEventId;
    }

    /**
     * Getter method for property <i>title</i>.
     * Get title
     *
     * @return value of property <i>title</i>
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Getter method for property <i>description</i>.
     * Get description
     *
     * @return value of property <i>description</i>
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * Getter method for property <i>startTime</i>.
     * Get start time
     *
     * @return value of property <i>startTime</i>
     */
    public TimeDate getStartTime() {
        return mStartTime;
    }

    /**
     * Getter method for property <i>endTime</i>.
     * Get end time
     *
     * @return value of property <i>endTime</i>
     */
    public TimeDate getEndTime() {
        return mEndTime;
    }

    /**
     * Getter method for property <i>handle</i>.
     * Get event handle
     *
     * @return value of property <i>handle</i>
     */
    public int getHandle() {
        return mHandle;
    }

    /**
     * Getter method for property <i>timerRepeat</i>.
     * Get timer repeat setup
     *
     * @return value of property <i>timerRepeat</i>
     */
    public TimerRepeatMode getTimerRepeat() {
        return mTimerRepeat;
    }

    /**
     * Getter method for property <i>parentalRate</i>.
     * Get parental rate
     *
     * @return value of property <i>parentalRate</i>
     */
    public int getParentalRate() {
        return mParentalRate;
    }

    /**
     * Getter method for property <i>tracking</i>.
     * Get tracking feature
     *
     * @return value of property <i>tracking</i>
     */
    public int getTracking() {
        return mTracking;
    }

    /**
     * Getter method for property <i>lastModifiedTime</i>.
     * Get last modified time
     *
     * @return value of property <i>lastModifiedTime</i>
     */
    public TimeDate getLastModifiedTime() {
        return mLastModifiedTime;
    }

    /**
     * Getter method for property <i>remoteReserveId</i>.
     * Get remote reserve id
     *
     * @return value of property <i>remoteReserveId</i>
     */
    public String getRemoteReserveId() {
        return mRemoteReserveId;
    }

    /**
     * Getter method for property <i>userId</i>.
     * Get user id
     *
     * @return value of property <i>userId</i>
     */
    public String getUserId() {
        return mUserId;
    }

    /**
     * Getter method for property <i>channelNumber</i>.
     * Get channel number
     *
     * @return value of property <i>channelNumber</i>
     */
    public int getChannelNumber() {
        return mChannelNumber;
    }

    /**
     * Setter method for property <i>serviceIndex</i>.
     * Set service id
     *
     * @param serviceIndex value to be assigned to property <i>serviceIndex
     * </i>
     */
    public void setServiceIndex(int serviceIndex) {
        // Start time, end time and handle have no setters. Only the constructors and
        // readFromParcel change them.
        mServiceIndex = serviceIndex;
    }


    /**
     * Setter method for property <i>eventId</i>.
     * Set event id
     *
     * @param eventId value to be assigned to property <i>eventId</i>
     */
    public void setEventId(int eventId) {
        mEventId = eventId;
    }

    /**
     * Setter method for property <i>title</i>.
     * Set title
     *
     * @param title value to be assigned to property <i>title</i>
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Setter method for property <i>description</i>.
     * Set description
     *
     * @param description value to be assigned to property <i>description</i>
     */
    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * Setter method for property <i>timerRepeat</i>.
     * Setup timer repeat mode
     *
     * @param timerRepeat value to be assigned to property <i>timerRepeat</i>
     */
    public void setTimerRepeat(TimerRepeatMode timerRepeat) {
        // Null is accepted, but writeToParcel dereferences this field, so it must be non-null
        // before the object is parcelled.
        mTimerRepeat = timerRepeat;
    }

    /**
     * Setter method for property <i>parentalRate</i>.
     * Setup parental rate
     *
     * @param parentalRate value to be assigned to property <i>parentalRate</i>
     */
    public void setParentalRate(int parentalRate) {
        mParentalRate = parentalRate;
    }

    /**
     * Setter method for property <i>tracking</i>.
     * Setup tracking feature
     *
     * @param tracking value to be assigned to property <i>tracking</i>
     */
    public void setTracking(int tracking) {
        mTracking = tracking;
    }

    /**
     * Setter method for property <i>lastModifiedTime</i>.
     * Set last modified time
     *
     * @param lastModifiedTime value to be assigned to property
     * <i>lastModifiedTime</i>
     */
    public void setLastModifiedTime(TimeDate lastModifiedTime) {
        mLastModifiedTime = lastModifiedTime;
    }

    /**
     * Setter method for property <i>remoteReserveId</i>.
     * Set remote reserve id
     *
     * @param remoteReserveId value to be assigned to property <i>
     * remoteReserveId</i>
     */
    public void setRemoteReserveId(String remoteReserveId) {
        mRemoteReserveId = remoteReserveId;
    }

    /**
     * Setter method for property <i>userId</i>.
     * Set user id
     *
     * @param userId value to be assigned to property <i>userId</i>
     */
    public void setUserId(String userId) {
        mUserId = userId;
    }

    /**
     * Setter method for property <i>channelNumber</i>.
     * Set channel number
     *
     * @param channelNumber value to be assigned to property <i>channelNumber
     * </i>
     */
    public void setChannelNumber(int channelNumber) {
        mChannelNumber = channelNumber;
    }

    /**
     * Public creator used for (de)serialization purposes
     * {@link android.os.Parcelable Parcelable}.
     */
    public static final Parcelable.Creator<SmartCreateParams> CREATOR = new SmartCreateParamsCreator();

    /**
     * Writes the <i>this</i> {@link Parcel Parcel} to the
     * {@link Parcel Parcel} for
     * {@link android.os.Parcelable Parcelable} reasons.
     *
     * @param dest {@link Parcel Parcel} to write this object to
     * @param flags not used
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes defines the parcel layout. readFromParcel must read the same types
        // in the same order, or every later field is misread.
        dest.writeInt(mServiceIndex);
        dest.writeInt(mEventId);
        // writeString accepts null and readString returns null, so a null title or description
        // survives the round trip. An empty string stays empty.
        dest.writeString(mTitle);
        dest.writeString(mDescription);
        // Each nullable TimeDate is preceded by a presence flag: 1 followed by its fields, or 0
        // alone. For example, a null start time with a set end time writes 0, then 1, then the end
        // time's fields.
        if (null != mStartTime) {
            dest.writeInt(1);
            mStartTime.writeToParcel(dest, 1);
        } else {
            dest.writeInt(0);
        }
        if (null != mEndTime) {
            dest.writeInt(1);
            mEndTime.writeToParcel(dest, 1);
        } else {
            dest.writeInt(0);
        }
        dest.writeInt(mHandle);
        // The repeat mode is sent as its int value and mapped back with getFromValue on reading. A
        // null mTimerRepeat throws here.
        dest.writeInt(mTimerRepeat.getValue());
        dest.writeInt(mParentalRate);
        dest.writeInt(mTracking);
        // Same flag-then-fields pattern as the start and end times, so null survives the round
        // trip.
        if (null != mLastModifiedTime) {
            dest.writeInt(1);
            mLastModifiedTime.writeToParcel(dest, 1);
        } else {
            dest.writeInt(0);
        }
        dest.writeString(mRemoteReserveId);
        dest.writeString(mUserId);
        dest.writeInt(mChannelNumber);
    }

    /**
     * Reads the {@link android.os.Parcelable Parcelable} from the passed
     * {@link Parcel Parcel}
     *
     * @param src {@link Parcel Parcel} to read from
     * @return {@link android.os.Parcelable Parcelable}
     */
    public SmartCreateParams readFromParcel(Parcel src) {
        // Reads mirror writeToParcel one to one. Every field is assigned, including ones a
        // constructor set earlier.
        mServiceIndex = src.readInt();
        mEventId = src.readInt();
        mTitle = src.readString();
        mDescription = src.readString();
        // Any nonzero flag means TimeDate fields follow. Zero sets the field to null instead of
        // keeping the previous value.
        if (src.readInt() != 0) {
            mStartTime = new TimeDate().readFromParcel(src);
        } else {
            mStartTime = null;
        }
        if (src.readInt() != 0) {
            mEndTime = new TimeDate().readFromParcel(src);
        } else {
            mEndTime = null;
        }
        mHandle = src.readInt();
        // Restores the enum from the int written by getValue.
        mTimerRepeat = TimerRepeatMode.getFromValue(src.readInt());
        mParentalRate = src.readInt();
        mTracking = src.readInt();
        if (src.readInt() != 0) {
            mLastModifiedTime = new TimeDate().readFromParcel(src);
        } else {
            mLastModifiedTime = null;
        }
        mRemoteReserveId = src.readString();
        mUserId = src.readString();
        mChannelNumber = src.readInt();
        // Returns this so the creator can chain the read onto a new instance.
        return this;
    }

    /**
     * Returns the {@link String String} representation of the object.
     *
     * @return {@link String String} representation of the object
     */
    @Override
    public String toString() {
        // String concatenation prints null fields as "null", so this works even on a partly filled
        // object.
        return "SmartCreateParams [mServiceIndex=" + mServiceIndex + ", mEventId="
                + mEventId + ", mTitle=" + mTitle + ", mDescription=" + mDescription
                + ", mStartTime=" + mStartTime + ", mEndTime=" + mEndTime
                + ", mHandle=" + mHandle + ", mTimerRepeat=" + mTimerRepeat
                + ", mParentalRate=" + mParentalRate + ", mTracking="
                + mTracking + ", mLastModifiedTime=" + mLastModifiedTime
                + ", mRemoteReserveId=" + mRemoteReserveId + ", mUserId="
                + mUserId + ", mChannelNumber=" + mChannelNumber + "]";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        // Zero because only ints, strings and nested TimeDate fields are written, with no file
        // descriptors.
        return 0;
    }
}
