/*
 * Restores an HdmiCecDeckPlaySpeed from the int its writeToParcel stored, through getFromValue, so
 * a number outside 0 to 2 comes back as MINIMUM.
 */
package com.selririx.dtv.hdmicec;

final class HdmiCecDeckPlaySpeedCreator implements android.os.Parcelable.Creator<HdmiCecDeckPlaySpeed> {

    @Override
    public HdmiCecDeckPlaySpeed createFromParcel(android.os.Parcel src) {
        return HdmiCecDeckPlaySpeed.getFromValue(src.readInt());
    }

    @Override
    public HdmiCecDeckPlaySpeed[] newArray(int size) {
        return new HdmiCecDeckPlaySpeed[size];
    }

}
