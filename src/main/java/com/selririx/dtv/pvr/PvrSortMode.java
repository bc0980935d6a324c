/*
 * Lists the sort keys that can be requested and passes them across processes as their ordinal int,
 * which getFromValue decodes in the CREATOR. Constant values equal ordinals, so getValue and
 * getFromValue invert each other, and that holds only while the numbering stays in declaration
 * order.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Enumeration which holds applicable sort mode values
 * 
 *
 */
public enum PvrSortMode implements Parcelable {
    SORT_BY_NAME(0),
    SORT_BY_DATE(1),
    SORT_BY_DURATION(2),
    SORT_BY_PLAYED(3);

    private int mValue;

    private PvrSortMode(int _value) {
        mValue = _value;
    }

    /**
     * Getter function for obtaining enumeration value
     * @return enumeration value
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Uses the int as an index into values(): 3 gives SORT_BY_PLAYED, while 4 or any negative
     * value gives SORT_BY_NAME.
     */
    public static PvrSortMode getFromValue(int _value){
        try {
            return PvrSortMode.values()[_value];      
        }
        catch(ArrayIndexOutOfBoundsException e) {
            return SORT_BY_NAME;
        }
    }
 
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }

    public static final Parcelable.Creator<PvrSortMode> CREATOR
            = new Parcelable.Creator<PvrSortMode>() {
        public PvrSortMode createFromParcel(Parcel in) {
            return PvrSortMode.getFromValue(in.readInt());
        }

        public PvrSortMode[] newArray(int size) {
            return new PvrSortMode[size];
        }
    };
}
