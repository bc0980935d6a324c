/*
 * Names three deck play speeds and moves each through a Parcel as a single int, its ordinal, which
 * HdmiCecDeckPlaySpeedCreator turns back into a constant through getFromValue.
 */
package com.selririx.dtv.hdmicec;

public enum HdmiCecDeckPlaySpeed implements android.os.Parcelable {

    MINIMUM(0), MEDIUM(1), MAXIMUM(2);

    private int mValue = 0;

    HdmiCecDeckPlaySpeed(int value) {
        this.mValue = value;
    }

    /**
     * Returns integer value
     */
    public int getValue() {
        return this.mValue;
    }

    public static HdmiCecDeckPlaySpeed getFromValue(int value) {
        try {
            // values() is indexed by position, which equals mValue for all three constants; an
            // index such as 3 or -1 throws inside the array access and is caught, so it maps to
            // MINIMUM.
            return values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return HdmiCecDeckPlaySpeed.MINIMUM;
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final android.os.Parcelable.Creator<HdmiCecDeckPlaySpeed> CREATOR = new HdmiCecDeckPlaySpeedCreator();

}
