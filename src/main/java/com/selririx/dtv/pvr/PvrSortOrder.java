/*
 * Gives the two sort directions and parcels each as its ordinal, which the CREATOR turns back into
 * a constant through getFromValue. Because values equal ordinals, any getValue output is a valid
 * getFromValue input.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Enumeration which holds applicable sort order values
 *
 */
public enum PvrSortOrder implements Parcelable {
    SORT_ASCENDING(0),
    SORT_DESCENDING(1);

    private int mValue;

    private PvrSortOrder(int _value) {
        this.mValue = _value;
    }

    /**
     * Getter function for obtaining enumeration value
     * @return enumeration value
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Indexes values() with the int: 1 gives SORT_DESCENDING, and anything other than 0 or 1 falls
     * back to SORT_ASCENDING.
     */
    public static PvrSortOrder getFromValue(int _value){
        try {
            return PvrSortOrder.values()[_value];       
        }
        catch(ArrayIndexOutOfBoundsException e) {
            return SORT_ASCENDING;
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

    public static final Parcelable.Creator<PvrSortOrder> CREATOR
            = new Parcelable.Creator<PvrSortOrder>() {
        public PvrSortOrder createFromParcel(Parcel in) {
            return PvrSortOrder.getFromValue(in.readInt());
        }

        public PvrSortOrder[] newArray(int size) {
            return new PvrSortOrder[size];
        }
    };
}
