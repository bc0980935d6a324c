/*
 * Lists the execution stages an item can pass through and sends them across processes as a single
 * int. writeToParcel writes the ordinal, and the CREATOR maps it back through getFromValue, which
 * indexes values() directly. Each constant's value equals its ordinal, so getValue and
 * getFromValue round-trip; reordering the constants or changing their numbers would break that.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Enumeration which holds the various execution state of object 
 * managed by the PVR manager
 *
 */
public enum PvrExecutionState implements Parcelable {

    UNEXECUTED(0),
    RESERVATION_NOTIFIED(1),
    START_NOTICE_NOTIFIED(2),
    START_PREPRATION_NOTIFIED(3),
    START_PROCESSING_NOTIFIED(4);

    private int mValue;

    private PvrExecutionState (int _value){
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
     * Treats the int as an ordinal: 3 returns START_PREPRATION_NOTIFIED. For -1 or 5 the array
     * lookup throws, and the method falls back to UNEXECUTED.
     */
    public static PvrExecutionState getFromValue(int _value){
        try {
            return PvrExecutionState.values()[_value];      
        }
        catch(ArrayIndexOutOfBoundsException e) {
            return UNEXECUTED;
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

    public static final Parcelable.Creator<PvrExecutionState> CREATOR
            = new Parcelable.Creator<PvrExecutionState>() {
        public PvrExecutionState createFromParcel(Parcel in) {
            return PvrExecutionState.getFromValue(in.readInt());
        }

        public PvrExecutionState[] newArray(int size) {
            return new PvrExecutionState[size];
        }
    };
}
