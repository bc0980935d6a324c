/*
 * Maps HDMI CEC service types to integers and moves them through a Parcel as their ordinal;
 * reading goes through getFromValue, which turns any out-of-range integer into ANALOG.
 */
package com.selririx.dtv.hdmicec;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * HDMI CEC service type enum
 */
public enum HdmiCecServiceType implements Parcelable {

    /**
     * Each value equals its ordinal, so getValue, ordinal() and the index that getFromValue uses
     * all agree.
     */
    ANALOG(0), 
    DIGITAL(1), 
    EXTERNAL(2);

    private int mValue = 0;

    /** Constructor */
    HdmiCecServiceType(int value) {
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
    public static HdmiCecServiceType getFromValue(int value) {

        try {
            // For example, 5 or -1 fall outside values(), the index throws, and the result is
            // ANALOG.
            return HdmiCecServiceType.values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return ANALOG;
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

    public static final Parcelable.Creator<HdmiCecServiceType> CREATOR = new Parcelable.Creator<HdmiCecServiceType>() {
        public HdmiCecServiceType createFromParcel(Parcel in) {
            return getFromValue(in.readInt());
        }

        @Override
        public HdmiCecServiceType[] newArray(int size) {
            return new HdmiCecServiceType[size];
        }
    };
}
