/*
 * Holds the state of a record schedule and crosses process boundaries as one int, its ordinal,
 * which getFromValue decodes again in the CREATOR. Because each constant's value equals its
 * ordinal, getValue output can also be passed back to getFromValue.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Enumaration which holds information about current record schedule state
 *
 */
public enum PvrRecordState implements Parcelable {
    IN_PROGRESS(0),
    SCHEDULED(1),
    UNKNOWN(2);

    private int mValue;

    private PvrRecordState(int _value) {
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
     * Indexes values() by the given int, so 1 gives SCHEDULED. An out-of-range int such as 3 or -1
     * yields IN_PROGRESS, not UNKNOWN.
     */
    public static PvrRecordState getFromValue(int _value){
        try {
            return PvrRecordState.values()[_value];     
        }
        catch(ArrayIndexOutOfBoundsException e) {
            return IN_PROGRESS;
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

    public static final Parcelable.Creator<PvrRecordState> CREATOR
    = new Parcelable.Creator<PvrRecordState>() {
        public PvrRecordState createFromParcel(Parcel in) {
            return PvrRecordState.getFromValue(in.readInt());
        }

        public PvrRecordState[] newArray(int size) {
            return new PvrRecordState[size];
        }
    };
}
