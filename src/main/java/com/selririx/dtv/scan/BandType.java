/*
 * LNB band types as a Parcelable enum whose values 0 and 1 equal their ordinals; unknown ints fall
 * back to BANDTYPE_KU.
 */
package com.selririx.dtv.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * LNB band type, in the order of the native MAL_TUNER_BandType.
 */
public enum BandType implements Parcelable {
    BANDTYPE_KU(0),
    BANDTYPE_C(1);

    private int mValue = 0;

    private BandType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Indexes values() by the int and catches the out-of-range case: getFromValue(1) gives
     * BANDTYPE_C, while 2 or -1 gives BANDTYPE_KU. createFromParcel goes through here, so a bad
     * Parcel value also yields BANDTYPE_KU.
     */
    public static BandType getFromValue(int value) {
        try {
            return values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return BANDTYPE_KU;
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

    public static final Parcelable.Creator<BandType> CREATOR = new Parcelable.Creator<BandType>() {
        public BandType createFromParcel(Parcel in) {
            return BandType.getFromValue(in.readInt());
        }

        public BandType[] newArray(int size) {
            return new BandType[size];
        }
    };
}
