/*
 * Carries a start position and a client tag, both ints, through an Android Parcel. writeToParcel
 * and readFromParcel use the same fixed order, start position first and then the tag. The CREATOR
 * pairs a fresh default object with readFromParcel, so decoding yields exactly the pair that was
 * written.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Timeshift playback start parameters class.
 */
public final class TimeshiftPlaybackStartParams implements Parcelable {

    // Fields
    private int mStartPos = 0;

    private int mClientTag = 0;

    /**
     * Constructor.
     */
    public TimeshiftPlaybackStartParams() {}

    /**
     * Stores both values as given, with no range check; the no-argument constructor leaves both at
     * 0.
     */
    public TimeshiftPlaybackStartParams(int mStartPos,
            int mClientTag) {
        super();
        this.mStartPos = mStartPos;
        this.mClientTag = mClientTag;
    }

    /**
     * @return the mStartPos
     */
    public int getStartPos() {
        return mStartPos;
    }

    /**
     * @return the mClientTag
     */
    public int getClientTag() {
        return mClientTag;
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
        // This order is the wire format: new TimeshiftPlaybackStartParams(120, 7) puts 120 and
        // then 7 in the parcel, and reading in any other order would swap the two values.
        dest.writeInt(mStartPos);
        dest.writeInt(mClientTag);
    }

    /**
     * @param source
     *            Parcel to be unflatted
     * @return unflatted TimeshiftPlaybackStartParams
     */
    public TimeshiftPlaybackStartParams readFromParcel(Parcel source) {
        mStartPos = source.readInt();
        mClientTag = source.readInt();
        return this;
    }

    /**
     * Parcelable.Creator.
     */
    public static final Creator<TimeshiftPlaybackStartParams> CREATOR = new Creator<TimeshiftPlaybackStartParams>() {

        @Override
        public TimeshiftPlaybackStartParams createFromParcel(Parcel source) {
            // Both fields start at 0 and are then replaced by the two ints read from the parcel.
            return (new TimeshiftPlaybackStartParams()).readFromParcel(source);
        }

        @Override
        public TimeshiftPlaybackStartParams[] newArray(int size) {
            return new TimeshiftPlaybackStartParams[size];
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "TimeshiftRecordStartParams [mStartPos=" + mStartPos + ", mClientTag=" + mClientTag + "]";
    }
}
