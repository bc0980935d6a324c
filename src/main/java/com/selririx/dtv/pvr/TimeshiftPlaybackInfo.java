/*
 * Moves one int field, mDummy, through an Android Parcel as a single int. The CREATOR makes an
 * instance holding 0 and lets readFromParcel overwrite it, so writeToParcel and readFromParcel
 * must change together if a field is ever added.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Timeshift playback info class.
 */
public final class TimeshiftPlaybackInfo implements Parcelable {

    // Fields
    private int mDummy = 0;

    /**
     * Constructor.
     */
    public TimeshiftPlaybackInfo() {}

    public TimeshiftPlaybackInfo(int mDummy) {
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
        // Returning 0 tells Android the parcel holds no file descriptors.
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
     * @return unflatted TimeshiftPlaybackInfo
     */
    public TimeshiftPlaybackInfo readFromParcel(Parcel source) {
        // Reads exactly the one int that writeToParcel wrote, then returns this so
        // createFromParcel can return the filled object in one expression.
        mDummy = source.readInt();
        return this;
    }

    /**
     * Parcelable.Creator.
     */
    public static final Creator<TimeshiftPlaybackInfo> CREATOR = new Creator<TimeshiftPlaybackInfo>() {

        @Override
        public TimeshiftPlaybackInfo createFromParcel(Parcel source) {

            return (new TimeshiftPlaybackInfo()).readFromParcel(source);
        }

        @Override
        public TimeshiftPlaybackInfo[] newArray(int size) {
            // Java fills the new array with nulls; the caller sets each element.
            return new TimeshiftPlaybackInfo[size];
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "TimeshiftPlaybackInfo [mDummy=" + mDummy + "]";
    }
}
