/*
 * Wraps one int in a final Parcelable so it can be passed between processes. The value is written
 * as a single int and read back by readFromParcel, which the CREATOR calls on a fresh instance
 * from the no-argument constructor.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds recording information
 * 
 *
 */
public final class RecordInfo implements Parcelable {
    private int mDummy = 0;

    public RecordInfo () {

    }

    /**
     * Instantiates a new RecordInfo.
     * @param _dummy dummy parameter
     */
    public RecordInfo(int _dummy) {
        this.mDummy = _dummy;

    } 

    /**
     * Getter function for obtaining the dummy property
     * @return dummy property
     */
    public int getDummy() {
        return mDummy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mDummy);
    }

    /**
     * Reads the one int written by writeToParcel into this instance and returns it. Calling it on
     * an existing object overwrites that object's value in place.
     */
    public RecordInfo readFromParcel(Parcel source) {
        mDummy = source.readInt();
        return this;
    }

    public static final Parcelable.Creator<RecordInfo> CREATOR
            = new Parcelable.Creator<RecordInfo>() {
        public RecordInfo createFromParcel(Parcel in) {
            return new RecordInfo().readFromParcel(in);
        }

        public RecordInfo[] newArray(int size) {
            return new RecordInfo[size];
        }
    };

    @Override
    public String toString() {
        return "RecordInfo [mDummy=" + mDummy + "]";
    }

}
