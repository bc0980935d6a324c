/*
 * Names the kinds of recording and encodes each as its ordinal when parcelled, and the CREATOR
 * decodes it with getFromValue. Each constant's value matches its ordinal, which keeps getValue
 * and getFromValue consistent, so a new constant needs the next number in sequence.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Enumaration which holds information about various record type
 *
 */
public enum PvrRecordType implements Parcelable {
    ONTOUCH(0),
    TIMER(1),
    SMART(2);

    private int mValue;

    private PvrRecordType(int _value) {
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
     * Looks the int up as an ordinal: 2 returns SMART, and any value outside 0 to 2 returns
     * ONTOUCH.
     */
    public static PvrRecordType getFromValue(int _value){
        try {
            return PvrRecordType.values()[_value];      
        }
        catch (ArrayIndexOutOfBoundsException e) {
            return ONTOUCH;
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

    public static final Parcelable.Creator<PvrRecordType> CREATOR
            = new Parcelable.Creator<PvrRecordType>() {
        public PvrRecordType createFromParcel(Parcel in) {
            return PvrRecordType.getFromValue(in.readInt());
        }

        public PvrRecordType[] newArray(int size) {
            return new PvrRecordType[size];
        }
    };
}
