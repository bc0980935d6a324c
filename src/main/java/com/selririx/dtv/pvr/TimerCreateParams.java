/*
 * Collects a service index, optional start, end and modification times, a repeat mode, a title, a
 * handle and several ints and strings. Each has a getter and a setter, and the whole set moves
 * between processes through Parcel. It can be filled through two value constructors, the setters,
 * or the constructor that reads an existing TimerInfo's getters. writeToParcel and readFromParcel
 * share one field order that differs from the declaration order, and TimerCreateParamsCreator
 * relies on readFromParcel to rebuild instances.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.types.TimeDate;
import com.selririx.dtv.types.TimerRepeatMode;

public final class TimerCreateParams implements Parcelable {
    /**
     * Defaults to -1, like mHandle; the other int fields default to 0.
     */
    private int mServiceIndex = -1;
    /**
     * Both times and mLastModifiedTime start as null and are sent behind a presence marker, so
     * null is kept across a parcel.
     */
    private TimeDate mStartTime = null;
    private TimeDate mEndTime = null;
    /**
     * Must stay non-null, because writeToParcel calls getValue on it; after setTimerRepeat(null),
     * that write throws.
     */
    private TimerRepeatMode mTimerRepeat = TimerRepeatMode.ONCE;
    private String mTitle = "";
    private int mHandle = -1;
    private int mParentalRate = 0;
    private int mEventId = 0;
    private int mTracking = 0;
    private TimeDate mLastModifiedTime = null;
    private String mRemoteReserveId = "";
    private String mUserId = "";
    private int mChannelNumber = 0;

    public TimerCreateParams() {
    }

    /**
     * Sets six fields. Parental rate, event id, tracking, modification time, remote reserve id,
     * user id and channel number keep their declared defaults.
     */
    public TimerCreateParams(int serviceIndex, TimeDate startTime,
                             TimeDate endTime, TimerRepeatMode timerRepeat, String title, int handle) {
        this.mServiceIndex = serviceIndex;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        this.mTimerRepeat = timerRepeat;
        this.mTitle = title;
        this.mHandle = handle;
    }

    /**
     * Sets all thirteen fields, storing the TimeDate and String arguments as given, with no
     * checks.
     */
    public TimerCreateParams(int serviceIndex, TimeDate startTime,
                             TimeDate endTime, TimerRepeatMode timerRepeat,
                             String title, int handle, int parentalRate,
                             int eventId, int tracking, TimeDate lastModifiedTime,
                             String remoteReserveId, String userId, int channelNumber) {
        this.mServiceIndex = serviceIndex;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        this.mTimerRepeat = timerRepeat;
        this.mTitle = title;
        this.mHandle = handle;
        this.mParentalRate = parentalRate;
        this.mEventId = eventId;
        this.mTracking = tracking;
        this.mLastModifiedTime = lastModifiedTime;
        this.mRemoteReserveId = remoteReserveId;
        this.mUserId = userId;
        this.mChannelNumber = channelNumber;
    }

    /**
     * Copies the parameters of an existing timer.
     */
    public TimerCreateParams(TimerInfo oldTimer) {
        // Takes all thirteen fields from oldTimer's getters, including its handle, so the result
        // keeps that handle unless setHandle changes it. A null oldTimer throws here.
        this.mServiceIndex = oldTimer.getServiceIndex();
        this.mStartTime = oldTimer.getStartTime();
        this.mEndTime = oldTimer.getEndTime();
        this.mTimerRepeat = oldTimer.getTimerRepeat();
        this.mTitle = oldTimer.getTitle();
        this.mHandle = oldTimer.getHandle();
        this.mParentalRate = oldTimer.getParentalRate();
        this.mEventId = oldTimer.getEventId();
        this.mTracking = oldTimer.getTracking();
        this.mLastModifiedTime = oldTimer.getLastModifiedTime();
        this.mRemoteReserveId = oldTimer.getRemoteReserveId();
        this.mUserId = oldTimer.getUserId();
        this.mChannelNumber = oldTimer.getChannelNumber();
    }

    public int getServiceIndex() {
        return mServiceIndex;
    }

    public TimeDate getStartTime() {
        return mStartTime;
    }

    public TimeDate getEndTime() {
        return mEndTime;
    }

    public TimerRepeatMode getTimerRepeat() {
        return mTimerRepeat;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getHandle() {
        return mHandle;
    }

    public int getParentalRate() {
        return mParentalRate;
    }

    public int getEventId() {
        return mEventId;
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

    public int getChannelNumber() {
        return mChannelNumber;
    }

    /**
     * Setters store values without checks, and each change shows up in the next writeToParcel.
     */
    public void setServiceIndex(int serviceIndex) {
        this.mServiceIndex = serviceIndex;
    }

    public void setStartTime(TimeDate startTime) {
        this.mStartTime = startTime;
    }

    public void setEndTime(TimeDate endTime) {
        this.mEndTime = endTime;
    }

    public void setTimerRepeat(TimerRepeatMode timerRepeat) {
        this.mTimerRepeat = timerRepeat;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setHandle(int handle) {
        this.mHandle = handle;
    }

    public void setParentalRate(int parentalRate) {
        this.mParentalRate = parentalRate;
    }

    public void setEventId(int eventId) {
        this.mEventId = eventId;
    }

    public void setTracking(int tracking) {
        this.mTracking = tracking;
    }

    public void setLastModifiedTime(TimeDate lastModifiedTime) {
        this.mLastModifiedTime = lastModifiedTime;
    }

    public void setRemoteReserveId(String remoteReserveId) {
        this.mRemoteReserveId = remoteReserveId;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public void setChannelNumber(int channelNumber) {
        this.mChannelNumber = channelNumber;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in its own order: service index, repeat mode, the two optional times, then the
     * remaining fields. readFromParcel mirrors this exact order, so any change must be made on
     * both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mServiceIndex);
        dest.writeInt(this.mTimerRepeat.getValue());
        // Presence marker: 0 alone for null, or 1 followed by the TimeDate's data. For example,
        // with both times null, the ints 0 and 0 follow the repeat mode directly.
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
        dest.writeString(this.mTitle);
        dest.writeInt(this.mHandle);
        dest.writeInt(this.mParentalRate);
        dest.writeInt(this.mEventId);
        dest.writeInt(this.mTracking);
        if (this.mLastModifiedTime != null) {
            dest.writeInt(1);
            this.mLastModifiedTime.writeToParcel(dest, 1);
        } else {
            dest.writeInt(0);
        }
        dest.writeString(this.mRemoteReserveId);
        dest.writeString(this.mUserId);
        dest.writeInt(this.mChannelNumber);
    }

    /**
     * Fills this instance from source in writeToParcel's order and returns this, so
     * TimerCreateParamsCreator can create and fill an instance in one expression.
     */
    public TimerCreateParams readFromParcel(Parcel source) {
        this.mServiceIndex = source.readInt();
        // The repeat mode is read second, before the times, matching the write side. Reading the
        // times first would consume the repeat value as a presence marker.
        this.mTimerRepeat = TimerRepeatMode.getFromValue(source.readInt());

        // Any nonzero marker means a TimeDate follows. A 0 leaves the field null and reads nothing
        // more.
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

        this.mTitle = source.readString();
        this.mHandle = source.readInt();
        this.mParentalRate = source.readInt();
        this.mEventId = source.readInt();
        this.mTracking = source.readInt();
        if (source.readInt() != 0) {
            this.mLastModifiedTime = new TimeDate().readFromParcel(source);
        } else {
            this.mLastModifiedTime = null;
        }
        this.mRemoteReserveId = source.readString();
        this.mUserId = source.readString();
        this.mChannelNumber = source.readInt();

        return this;
    }

    /**
     * Android reads this public static field to unmarshal the type, and it delegates to
     * TimerCreateParamsCreator.
     */
    public static final Parcelable.Creator<TimerCreateParams> CREATOR = new TimerCreateParamsCreator();

    /**
     * Lists every field by name; null times and strings print as null.
     */
    @Override
    public String toString() {
        return "TimerCreateParams [mServiceIndex=" + mServiceIndex
                + ", mStartTime=" + mStartTime + ", mEndTime=" + mEndTime
                + ", mTimerRepeat=" + mTimerRepeat + ", mTitle=" + mTitle
                + ", mHandle=" + mHandle + ", mParentalRate=" + mParentalRate
                + ", mEventId=" + mEventId + ", mTracking=" + mTracking
                + ", mLastModifiedTime=" + mLastModifiedTime
                + ", mRemoteReserveId=" + mRemoteReserveId + ", mUserId="
                + mUserId + ", mChannelNumber=" + mChannelNumber + "]";
    }

}
