/*
 * Rebuilds HdmiCecDevice objects from a Parcel by creating a default instance and letting
 * readFromParcel fill its id, type and name, and supplies typed arrays of a requested size.
 */
package com.selririx.dtv.hdmicec;

final class HdmiCecDeviceCreator implements android.os.Parcelable.Creator<com.selririx.dtv.hdmicec.HdmiCecDevice> {

    @Override
    public com.selririx.dtv.hdmicec.HdmiCecDevice createFromParcel(android.os.Parcel src) {
        return new com.selririx.dtv.hdmicec.HdmiCecDevice().readFromParcel(src);
    }

    @Override
    public com.selririx.dtv.hdmicec.HdmiCecDevice[] newArray(int size) {
        return new com.selririx.dtv.hdmicec.HdmiCecDevice[size];
    }

}
