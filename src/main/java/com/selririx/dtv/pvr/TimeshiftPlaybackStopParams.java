/*
 * Packs one int, mDummy, into an Android Parcel and unpacks it on the other side. The CREATOR
 * makes an instance holding 0, then readFromParcel sets the field from the single int that
 * writeToParcel wrote, so both methods have to stay in step.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Timeshift playback stop parameters class.
 */
public final class TimeshiftPlaybackStopParams implements Parcelable {

    // Fields
    private int mDummy = 0;

    /**
     * Constructor.
     */
    public TimeshiftPlaybackStopParams() {}

    /**
     * Stores the value as given; without this constructor the field stays at its initial 0.
     */
    public TimeshiftPlaybackStopParams(int mDummy) {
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
        // The flags argument is not used; the value is written the same way whatever flags are
        // passed.
        dest.writeInt(mDummy);
    }

    /**
     * @param source
     *            Parcel to be unflatted
     * @return unflatted TimeshiftPlaybackStopParams
     */
    public TimeshiftPlaybackStopParams readFromParcel(Parcel source) {
        // Reads one int back in the same position it was written, then returns this for use by
        // createFromParcel.
        mDummy = source.readInt();
        return this;
    }

    /**
     * Parcelable.Creator.
     */
    public static final Creator<TimeshiftPlaybackStopParams> CREATOR = new Creator<TimeshiftPlaybackStopParams>() {

        @Override
        public TimeshiftPlaybackStopParams createFromParcel(Parcel source) {
            return (new TimeshiftPlaybackStopParams()).readFromParcel(source);
        }

        @Override
        public TimeshiftPlaybackStopParams[] newArray(int size) {
            return new TimeshiftPlaybackStopParams[size];
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "TimeshiftPlaybackStopParams [mDummy=" + mDummy + "]";
    }
}
