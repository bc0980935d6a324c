/*
 * Identifies a service by two ints, a list index and an index inside that list, and carries them
 * across Binder as a Parcelable. The no-argument constructor gives list 0, index 0.
 */
package com.selririx.dtv.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A service given by its list index and its index in that list
 */
public class Service implements Parcelable {

    private int mListIndex;
    private int mServiceIndex;

    public Service() {
        this(0, 0);
    }

    public Service(int listIndex, int serviceIndex) {
        mListIndex = listIndex;
        mServiceIndex = serviceIndex;
    }

    public int getListIndex() {
        return mListIndex;
    }

    public int getServiceIndex() {
        return mServiceIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list index goes first. createFromParcel relies on Java evaluating arguments left to
        // right, so its first readInt is the list index and its second the service index.
        dest.writeInt(mListIndex);
        dest.writeInt(mServiceIndex);
    }

    public static final Parcelable.Creator<Service> CREATOR = new Parcelable.Creator<Service>() {
        public Service createFromParcel(Parcel in) {
            return new Service(in.readInt(), in.readInt());
        }

        public Service[] newArray(int size) {
            return new Service[size];
        }
    };

    @Override
    public String toString() {
        return "Service [list=" + mListIndex + ", index=" + mServiceIndex + "]";
    }
}
