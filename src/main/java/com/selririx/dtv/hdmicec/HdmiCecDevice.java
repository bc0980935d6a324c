/*
 * Holds one CEC device's id, type and name and copies them to and from a Parcel. writeToParcel and
 * readFromParcel use the same field order (id, type as an int, then name) and must stay aligned;
 * HdmiCecDeviceCreator builds a default device and fills it through readFromParcel.
 */
package com.selririx.dtv.hdmicec;

public class HdmiCecDevice implements android.os.Parcelable {

    private int mDeviceId = 0;
    private com.selririx.dtv.hdmicec.HdmiCecDeviceType mType = null;
    private java.lang.String mName = "";

    public int getDeviceId() {
        return this.mDeviceId;
    }

    public java.lang.String getName() {
        return this.mName;
    }

    public com.selririx.dtv.hdmicec.HdmiCecDeviceType getType() {
        return this.mType;
    }


    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(this.mDeviceId);
        // Stores the type's getValue(), which readFromParcel maps back through getFromValue, so an
        // unknown value read back becomes TV.
        dest.writeInt(this.mType.getValue());
        dest.writeString(this.mName);
    }

    public com.selririx.dtv.hdmicec.HdmiCecDevice readFromParcel(android.os.Parcel src) {
        this.mDeviceId = src.readInt();
        this.mType = com.selririx.dtv.hdmicec.HdmiCecDeviceType
                .getFromValue(src.readInt());
        this.mName = src.readString();
        // Returning this lets the creator construct and fill a device in one expression.
        return this;
    }

    @Override
    public java.lang.String toString() {
        return "HdmiCecDevice ["+"deviceId="+mDeviceId+", "+"name="+mName+", "+"type="+mType+"]";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<com.selririx.dtv.hdmicec.HdmiCecDevice> CREATOR = new HdmiCecDeviceCreator();

}
