/*
 * Maps recording repeat modes to integers and moves them through a Parcel as their ordinal;
 * reading goes through getFromValue, which turns any out-of-range integer into ONCE.
 */
package com.selririx.dtv.hdmicec;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * HDMI CEC timer repeat enum
 */
public enum HdmiCecTimerRepeat implements Parcelable {

    /**
     * Each value equals its ordinal, so getValue, ordinal() and the index that getFromValue uses
     * all agree.
     */
    ONCE(0), 
    DAILY(1),
    WEEKLY(2);

    private int mValue = 0;

    /** Constructor */
    HdmiCecTimerRepeat(int value) {
        mValue = value;
    }

    /**
     * Get enum value.
     * 
     * @return Value.
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Creates an enum with the value.
     * 
     * @param value
     *            as integer
     * @return Enum object
     */
    public static HdmiCecTimerRepeat getFromValue(int value) {

        try {
            // For example, 3 or -1 fall outside values(), the index throws, and the result is
            // ONCE.
            return HdmiCecTimerRepeat.values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return ONCE;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the ordinal, which createFromParcel reads back by index through getFromValue.
        out.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<HdmiCecTimerRepeat> CREATOR = new Parcelable.Creator<HdmiCecTimerRepeat>() {
        public HdmiCecTimerRepeat createFromParcel(Parcel in) {
            return getFromValue(in.readInt());
        }

        @Override
        public HdmiCecTimerRepeat[] newArray(int size) {
            return new HdmiCecTimerRepeat[size];
        }
    };
}
