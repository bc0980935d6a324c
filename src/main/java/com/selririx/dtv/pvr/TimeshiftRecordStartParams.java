/*
 * Carries a service index and a client tag, both ints, through an Android Parcel. writeToParcel
 * writes them in a fixed order, index first and then tag, and readFromParcel reads them back in
 * that same order. The CREATOR fills a fresh default object this way, so the pair that arrives is
 * the pair that was sent.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Timeshift record start parameters class.
 */
public final class TimeshiftRecordStartParams implements Parcelable {

    // Fields
    private int mServiceIndex = 0;

    /**
     * Has no initializer, so Java sets it to 0 until a constructor or readFromParcel assigns it.
     */
    private int mClientTag;

    /**
     * Constructor.
     */
    public TimeshiftRecordStartParams() {}

    /**
     * Stores both values as given, with no range check on either.
     */
    public TimeshiftRecordStartParams(int mServiceIndex, int mClientTag) {
        super();
        this.mServiceIndex = mServiceIndex;
        this.mClientTag = mClientTag;
    }

    /**
     * @return the mServiceIndex
     */
    public int getServiceIndex() {
        return mServiceIndex;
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
        // This order is the wire format: new TimeshiftRecordStartParams(5, 3) writes 5 and then 3,
        // and readFromParcel must take the index before the tag, or it would read 3 as the index.
        dest.writeInt(mServiceIndex);
        dest.writeInt(mClientTag);
    }

    /**
     * @param source
     *            Parcel to be unflatted
     * @return unflatted TimeshiftRecordStartParams
     */
    public TimeshiftRecordStartParams readFromParcel(Parcel source) {
        mServiceIndex = source.readInt();
        mClientTag = source.readInt();
        return this;
    }

    /**
     * Parcelable.Creator.
     */
    public static final Creator<TimeshiftRecordStartParams> CREATOR = new Creator<TimeshiftRecordStartParams>() {

        @Override
        public TimeshiftRecordStartParams createFromParcel(Parcel source) {

            // Starts from both fields at 0, then overwrites them with the two ints read from the
            // parcel.
            return (new TimeshiftRecordStartParams()).readFromParcel(source);
        }

        @Override
        public TimeshiftRecordStartParams[] newArray(int size) {
            return new TimeshiftRecordStartParams[size];
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "TimeshiftRecordStartParams [mServiceIndex=" + mServiceIndex + ", mClientTag=" + mClientTag + "]";
    }

}
