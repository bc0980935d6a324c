/*
 * Names four CEC device kinds and sends each through a Parcel as its ordinal; getFromValue turns
 * an int back into a constant for both HdmiCecDeviceTypeCreator and HdmiCecDevice.
 */
package com.selririx.dtv.hdmicec;

public enum HdmiCecDeviceType implements android.os.Parcelable {

    TV(0), RECORDER(1), TUNER(2), PLAYER(3);

    private int mValue = 0;

    HdmiCecDeviceType(int value) {
        this.mValue = value;
    }

    /**
     * Returns integer value
     */
    public int getValue() {
        return this.mValue;
    }

    public static HdmiCecDeviceType getFromValue(int value) {
        try {
            // Indexes values() by position, which equals mValue for all four constants; an index
            // of 4 or -1 throws, is caught, and yields TV.
            return values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return com.selririx.dtv.hdmicec.HdmiCecDeviceType.TV;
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

    public static final android.os.Parcelable.Creator<com.selririx.dtv.hdmicec.HdmiCecDeviceType> CREATOR = new HdmiCecDeviceTypeCreator();

}
