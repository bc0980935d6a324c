/*
 * Describes a recording being played back and carries it between processes as a Parcelable: title,
 * description, service type, start time, duration, size, an incomplete flag and the speed. Values
 * are set once through the constructor and read through getters. writeToParcel and readFromParcel,
 * the latter called by PlaybackInfoCreator, share one field order and must change in step.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.service.ServiceType;
import com.selririx.dtv.types.TimeDate;

/**
 * Playback information
 *
 */
public final class PlaybackInfo implements Parcelable {

    /** The program name. */
    private String mTitle = "";

    /** The description of the program / event */
    private String mDescription = "";

    /** Service Type */
    private ServiceType mServiceType = ServiceType.UNDEFINED;

    /** Start Time */
    private TimeDate mStartTime = null;

    /** Duration */
    private int mDuration = 0;

    /** Size */
    private int mSize = 0;

    /** Flag indicating whether recording is incomplete (true) or not (false) */
    private boolean mIncomplete = false;

    /** Playback speed */
    private int mSpeed = 1;

    /**
     * Gives the defaults: empty strings, UNDEFINED service type, null start time, zero duration
     * and size, not incomplete, and speed 1.
     */
    public PlaybackInfo() {
        super();
    }

    /**
     * Stores all eight values without checks; a null service type makes writeToParcel throw,
     * because it calls getValue on it.
     */
    public PlaybackInfo(String title, String description, ServiceType serviceType,
            TimeDate startTime, int duration, int size, boolean incomplete,
            int speed) {

        mTitle = title;
        mDescription = description;
        mServiceType = serviceType;
        mStartTime = startTime;
        mDuration = duration;
        mSize = size;
        mIncomplete = incomplete;
        mSpeed = speed;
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
     * @return the serviceType
     */
    public ServiceType getServiceType() {
        return mServiceType;
    }

    /**
     * @return the startTime
     */
    public TimeDate getStartTime() {
        return mStartTime;
    }

    /**
     * @return the duration
     */
    public int getDuration() {
        return mDuration;
    }

    /**
     * @return the size
     */
    public int getSize() {
        return mSize;
    }

    /**
     * @return the incomplete
     */
    public boolean isIncomplete() {
        return mIncomplete;
    }

    /**
     * @return the speed
     */
    public int getSpeed() {
        return mSpeed;
    }

    @Override
    public void writeToParcel(Parcel out, int flag) {
        out.writeString(mTitle);
        out.writeString(mDescription);
        out.writeInt(mServiceType.getValue());
        // A 1 or 0 marker tells the reader whether a TimeDate payload follows; the start time is
        // written with the caller's flag passed through unchanged.
        if (mStartTime != null) {
            out.writeInt(1);
            mStartTime.writeToParcel(out, flag);
        } else {
            out.writeInt(0);
        }
        out.writeInt(mDuration);
        out.writeInt(mSize);
        // The incomplete flag is sent as a full int, 1 or 0, and the reader treats only 1 as true.
        out.writeInt(mIncomplete ? 1 : 0);
        out.writeInt(mSpeed);
    }

    public PlaybackInfo readFromParcel(Parcel in) {

        mTitle = in.readString();
        mDescription = in.readString();
        // The service type is rebuilt from its integer value through ServiceType.get.
        mServiceType = ServiceType.get(in.readInt());
        // On a zero marker the start time is set back to null, so a reused instance does not keep
        // an old value.
        if (in.readInt() != 0) {
            mStartTime = new TimeDate().readFromParcel(in);
        } else {
            mStartTime = null;
        }
        mDuration = in.readInt();
        mSize = in.readInt();
        mIncomplete = in.readInt() == 1;
        mSpeed = in.readInt();
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Parcelable creator
     */
    public static final Parcelable.Creator<PlaybackInfo> CREATOR = new PlaybackInfoCreator();

    @Override
    public String toString() {
        // Lists the fields in parcel order; a null start time prints as null.
        return "PlaybackInfo [mTitle=" + mTitle + ", mDescription="
                + mDescription + ", mServiceType=" + mServiceType
                + ", mStartTime=" + mStartTime + ", mDuration=" + mDuration
                + ", mSize=" + mSize + ", mIncomplete=" + mIncomplete
                + ", mSpeed=" + mSpeed + "]";
    }
}
