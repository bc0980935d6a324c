package com.selririx.dtv.hdmicec;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class representing received HDMI CEC message type.
 */
public class HdmiCecMessage implements Parcelable {

    /** CEC opcode of the message */
    private int mOperand = 0;

    /** CEC data of the message */
    private String mData = "";

    /**
     * Get operation code of the message.
     * 
     * @return CEC opcode.
     */
    public int getOperand() {
        return mOperand;
    }

    /**
     * Get data of the message.
     * 
     * @return Received message.
     */
    public String getData() {
        return mData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcel layout is an int opcode followed by the data string. readFromParcel must read
        // them in this same order.
        out.writeInt(mOperand);
        out.writeString(mData);
    }

    /**
     * Overwrites both fields from the parcel and returns this, so CREATOR can build and fill an
     * instance in one expression.
     */
    public HdmiCecMessage readFromParcel(Parcel in) {
        mOperand = in.readInt();
        mData = in.readString();
        return this;
    }

    public static final Parcelable.Creator<HdmiCecMessage> CREATOR = new Parcelable.Creator<HdmiCecMessage>() {
        @Override
        public HdmiCecMessage createFromParcel(Parcel source) {
            return new HdmiCecMessage().readFromParcel(source);
        }

        @Override
        public HdmiCecMessage[] newArray(int size) {
            return new HdmiCecMessage[size];
        }
    };

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "HdmiCecMessage [operand=" + this.mOperand + ", data="
                + this.mData + "]";
    }

}
