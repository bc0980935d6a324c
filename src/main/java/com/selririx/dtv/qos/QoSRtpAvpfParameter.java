/*
 * RTP/AVPF retransmission parameters as a Parcelable enum whose values 0 to 7 equal their
 * ordinals. getFromValue and createFromParcel both index values() with the int, and writeToParcel
 * sends the ordinal, so both ends must share this declaration order.
 */
package com.selririx.dtv.qos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * RTP/AVPF retransmission parameter reported and set by QoS
 */
public enum QoSRtpAvpfParameter implements Parcelable {

    MAX_LOSS_BURST(0),
    MIN_LOSS_PACKETS(1),
    IP_LIST(2),
    PARAM_D(3),
    RETRY_SERVER_ADDRESS(4),
    RETRY_SERVER_PORT(5),
    RTX_TIME(6),
    ENABLE_RTPAVPF(7);

    int value;

    QoSRtpAvpfParameter(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * getFromValue(7) gives ENABLE_RTPAVPF. Anything outside 0 to 7 throws
     * ArrayIndexOutOfBoundsException, with no default constant.
     */
    public static QoSRtpAvpfParameter getFromValue(int value) {
        return QoSRtpAvpfParameter.values()[value];
    }

    public static final Parcelable.Creator<QoSRtpAvpfParameter> CREATOR =
            new Creator<QoSRtpAvpfParameter>() {

                @Override
                public QoSRtpAvpfParameter[] newArray(int size) {
                    return new QoSRtpAvpfParameter[size];
                }

                @Override
                public QoSRtpAvpfParameter createFromParcel(Parcel source) {
                    return QoSRtpAvpfParameter.values()[source.readInt()];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }
}
