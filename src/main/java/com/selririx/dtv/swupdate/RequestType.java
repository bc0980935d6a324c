/*
 * Software update request kinds as a Parcelable enum whose values 0 and 1 equal their ordinals;
 * unknown ints fall back to MANUAL.
 */
package com.selririx.dtv.swupdate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Kind of software update check.
 */
public enum RequestType implements Parcelable {
    MANUAL(0),
    AUTOMATIC(1);

    private int mValue = 0;

    private RequestType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * getFromValue(1) gives AUTOMATIC, while 2 or -1 is caught and gives MANUAL. createFromParcel
     * reads through here, so a bad Parcel int also becomes MANUAL.
     */
    public static RequestType getFromValue(int value) {
        try {
            return values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return MANUAL;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(ordinal());
    }

    public static final Parcelable.Creator<RequestType> CREATOR = new Parcelable.Creator<RequestType>() {
        public RequestType createFromParcel(Parcel in) {
            return RequestType.getFromValue(in.readInt());
        }

        public RequestType[] newArray(int size) {
            return new RequestType[size];
        }
    };
}
