/*
 * Passes one int, mDummy, through an Android Parcel. writeToParcel writes it as a single int, and
 * the CREATOR creates an instance holding 0 that readFromParcel then overwrites, returning the
 * same object.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Timeshift record info.
 */
public final class TimeshiftRecordInfo implements Parcelable {
    // Fields
    private int mDummy = 0;

    /**
     * Constructor.
     */
    public TimeshiftRecordInfo() {}

    /**
     * Stores the value as given; the no-argument constructor keeps it at 0.
     */
    public TimeshiftRecordInfo(int mDummy) {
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
        // Returning 0 means the parcel carries no file descriptors.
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
     * @return unflatted TimeshiftRecordInfo
     */
    public TimeshiftRecordInfo readFromParcel(Parcel source) {
        // Replaces the field with the one int that writeToParcel wrote and returns this, so
        // createFromParcel needs no extra step.
        mDummy = source.readInt();
        return this;
    }

    /**
     * Parcelable.Creator.
     */
    public static final Creator<TimeshiftRecordInfo> CREATOR = new Creator<TimeshiftRecordInfo>() {
        @Override
        public TimeshiftRecordInfo createFromParcel(Parcel source) {
            return (new TimeshiftRecordInfo()).readFromParcel(source);
        }

        @Override
        public TimeshiftRecordInfo[] newArray(int size) {
            // Java fills the new array with nulls.
            return new TimeshiftRecordInfo[size];
        }
    };

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "TimeshiftRecordInfo [mDummy=" + mDummy + "]";
    }

}
