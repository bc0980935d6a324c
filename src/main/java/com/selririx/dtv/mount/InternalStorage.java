/*
 * Holds three byte counts for the box's internal data storage (total, free, and space used by
 * applications) and carries them across Binder as a Parcelable. Callers fill the counts through
 * the setters. writeToParcel and the private Parcel constructor move them in one fixed order, and
 * toString prints them for logs.
 */
package com.selririx.dtv.mount;

import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Space of the box's internal data storage
 */
public class InternalStorage implements Parcelable {

    /**
     * All three counts stay 0 until their setter is called. No getter reads them back, so they
     * leave the object only through writeToParcel and toString.
     */
    private long mTotalStorageSpace;//bytes
    private long mFreeStorageSpace;//bytes
    private long mApplicationsSpaceUsed;//bytes

    public InternalStorage() {
    }

    /**
     * Reads the longs in the same order writeToParcel writes them. Changing either order alone
     * would swap the values on the receiving side.
     */
    private InternalStorage(Parcel in) {
        mTotalStorageSpace = in.readLong();
        mFreeStorageSpace = in.readLong();
        mApplicationsSpaceUsed = in.readLong();
    }

    /**
     * This path is not one of the stored counts; each call returns the path of
     * Environment.getDataDirectory().
     */
    public String getDataDirPath() {
        return Environment.getDataDirectory().getPath();
    }

    public void setTotalStorageSpace(long totalStorageSpace) {
        mTotalStorageSpace = totalStorageSpace;
    }

    public void setFreeStorageSpace(long freeStorageSpace) {
        mFreeStorageSpace = freeStorageSpace;
    }

    public void setApplicationsSpaceUsed(long applicationsSpaceUsed) {
        mApplicationsSpaceUsed = applicationsSpaceUsed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(mTotalStorageSpace);
        parcel.writeLong(mFreeStorageSpace);
        parcel.writeLong(mApplicationsSpaceUsed);
    }

    public static final Parcelable.Creator<InternalStorage> CREATOR = new Parcelable.Creator<InternalStorage>() {
        public InternalStorage createFromParcel(Parcel in) {
            return new InternalStorage(in);
        }

        public InternalStorage[] newArray(int size) {
            return new InternalStorage[size];
        }
    };

    @Override
    public String toString() {
        return "InternalStorage [total=" + mTotalStorageSpace + ", free=" + mFreeStorageSpace
                + ", applications=" + mApplicationsSpaceUsed + "]";
    }
}
