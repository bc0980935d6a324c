/*
 * Turns the int read from a Parcel into an HdmiCecEvent by using it as an index into values(), the
 * ordinal that HdmiCecEvent.writeToParcel wrote.
 */
package com.selririx.dtv.hdmicec;

final class HdmiCecEventCreator implements android.os.Parcelable.Creator<HdmiCecEvent> {

    @Override
    public HdmiCecEvent createFromParcel(android.os.Parcel src) {
        return HdmiCecEvent.values()[src.readInt()];
    }

    @Override
    public HdmiCecEvent[] newArray(int size) {
        return new HdmiCecEvent[size];
    }

}
