/*
 * Sends one int, mDummy, through an Android Parcel as a single int. createFromParcel starts from
 * an instance holding 0 and readFromParcel replaces that value, so the write and read sides carry
 * the same one-int layout.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Timeshift playback status.
 */
public final class TimeshiftPlaybackStatus implements Parcelable {

    // Fields
    private int mDummy = 0;

    /**
     * Constructor.
     */
    public TimeshiftPlaybackStatus() {}

    /**
     * Stores the value as given; the no-argument constructor leaves it at 0.
     */
    public TimeshiftPlaybackStatus(int mDummy) {
        super();
        this.mDummy = mDummy;
    }

    /**
     * @return the mDummy
     */
    public int getDummy() {
        return mDummy;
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
        dest.writeInt(mDummy);
    }

    /**
     * @param source
     *            Parcel to be unflatted
     * @return unflatted TimeshiftPlaybackStatus
     */
    public TimeshiftPlaybackStatus readFromParcel(Parcel source) {
        // Consumes one int from the parcel, the same count that writeToParcel produces, and
        // returns this so the CREATOR can return it directly.
        mDummy = source.readInt();
        return this;
    }

    /**
     * Parcelable.Creator.
     */
    public static final Creator<TimeshiftPlaybackStatus> CREATOR = new Creator<TimeshiftPlaybackStatus>() {

        @Override
        public TimeshiftPlaybackStatus createFromParcel(Parcel source) {
            return (new TimeshiftPlaybackStatus()).readFromParcel(source);
        }

        @Override
        public TimeshiftPlaybackStatus[] newArray(int size) {
            // Elements start as null; nothing is read from a parcel here.
            return new TimeshiftPlaybackStatus[size];
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "TimeshiftPlaybackStatus [mDummy=" + mDummy + "]";
    }
}
