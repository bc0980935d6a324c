/*
 * Carries one int, the playback speed, through an Android Parcel. The CREATOR builds a default
 * object and fills it with readFromParcel, which reads the single int that writeToParcel wrote.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Timeshift info.
 */
public final class TimeshiftInfo implements Parcelable {
    // Fields
    private int mSpeed = 1;

    /**
     * Constructor.
     */
    public TimeshiftInfo() {}

    /**
     * Stores the speed as given, with no range check; the no-argument constructor keeps the
     * default of 1 instead.
     */
    public TimeshiftInfo(int mSpeed) {
        super();
        this.mSpeed = mSpeed;
    }

    /**
     * @return the mSpeed
     */
    public int getSpeed() {
        return mSpeed;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mSpeed);
    }

    /**
     * @param source
     *            Parcel to be unflatted
     * @return unflatted TimeshiftInfo
     */
    public TimeshiftInfo readFromParcel(Parcel source) {
        // Overwrites the default speed with the next int in the parcel and returns this object, so
        // createFromParcel can hand it straight back.
        mSpeed = source.readInt();
        return this;
    }

    /**
     * Parcelable.Creator.
     */
    public static final Creator<TimeshiftInfo> CREATOR = new Creator<TimeshiftInfo>() {
        @Override
        public TimeshiftInfo createFromParcel(Parcel source) {
            return (new TimeshiftInfo()).readFromParcel(source);
        }

        @Override
        public TimeshiftInfo[] newArray(int size) {
            return new TimeshiftInfo[size];
        }
    };

    @Override
    public String toString() {
        return "TimeshiftInfo [mSpeed=" + mSpeed + "]";
    }

}
