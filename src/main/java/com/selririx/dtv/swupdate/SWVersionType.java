/*
 * Software components whose version can be asked for, as a Parcelable enum with the single
 * constant MWL, whose value and ordinal are both 0.
 */
package com.selririx.dtv.swupdate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Software component whose version is asked for.
 */
public enum SWVersionType implements Parcelable {
    MWL(0);

    private int mValue = 0;

    private SWVersionType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * With one constant, getFromValue(0) gives MWL, and any other int is caught as out of range
     * and also gives MWL. So every int, including those read by createFromParcel, maps to MWL.
     */
    public static SWVersionType getFromValue(int value) {
        try {
            return values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return MWL;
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

    public static final Parcelable.Creator<SWVersionType> CREATOR = new Parcelable.Creator<SWVersionType>() {
        public SWVersionType createFromParcel(Parcel in) {
            return SWVersionType.getFromValue(in.readInt());
        }

        public SWVersionType[] newArray(int size) {
            return new SWVersionType[size];
        }
    };
}
