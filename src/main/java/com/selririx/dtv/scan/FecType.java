/*
 * Forward error correction rates as a Parcelable enum. Each value equals its ordinal, so the
 * ordinal written to a Parcel and the array index used by getFromValue agree.
 */
package com.selririx.dtv.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Forward error correction, in the order of the native MAL_TUNER_ForwardErrorControl.
 */
public enum FecType implements Parcelable {
    FEC_1_2(0),
    FEC_2_3(1),
    FEC_3_4(2),
    FEC_4_5(3),
    FEC_5_6(4),
    FEC_6_7(5),
    FEC_7_8(6),
    AUTO(7);

    private int mValue = 0;

    private FecType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * getFromValue(2) gives FEC_3_4. An index out of range, such as 8 or -1, is caught and gives
     * AUTO. createFromParcel uses this method, so bad Parcel values also become AUTO.
     */
    public static FecType getFromValue(int value) {
        try {
            return values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return AUTO;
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

    public static final Parcelable.Creator<FecType> CREATOR = new Parcelable.Creator<FecType>() {
        public FecType createFromParcel(Parcel in) {
            return FecType.getFromValue(in.readInt());
        }

        public FecType[] newArray(int size) {
            return new FecType[size];
        }
    };
}
