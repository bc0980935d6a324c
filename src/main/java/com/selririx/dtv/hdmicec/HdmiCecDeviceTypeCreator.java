/*
 * Restores an HdmiCecDeviceType from the ordinal written by its writeToParcel, going through
 * getFromValue so an int outside 0 to 3 becomes TV rather than an error.
 */
package com.selririx.dtv.hdmicec;

final class HdmiCecDeviceTypeCreator implements android.os.Parcelable.Creator<com.selririx.dtv.hdmicec.HdmiCecDeviceType> {

    @Override
    public com.selririx.dtv.hdmicec.HdmiCecDeviceType createFromParcel(android.os.Parcel src) {
        return com.selririx.dtv.hdmicec.HdmiCecDeviceType.getFromValue(src
                .readInt());
    }

    @Override
    public com.selririx.dtv.hdmicec.HdmiCecDeviceType[] newArray(int size) {
        return new com.selririx.dtv.hdmicec.HdmiCecDeviceType[size];
    }

}
