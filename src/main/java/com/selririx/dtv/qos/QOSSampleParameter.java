/*
 * Lists the QoS sample metrics that IQoSControl.getSampleParameterValue can ask for, grouped by
 * RTP, MPEG-2, video decoder, video response and OTT names. Each constant travels through Binder
 * as its ordinal. CREATOR and getFromValue both index values(), so the declaration order fixes
 * which int stands for which metric.
 */
package com.selririx.dtv.qos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * QOSSampleParameter is used to define QoS sample parameter and hold its value
 */
public enum QOSSampleParameter implements Parcelable {

    /**
     * Values run from 0 to 43 without gaps, and each value equals its position. For example,
     * RTP_PACKETSLOST has value 19 and is also ordinal 19, so getFromValue(19) gives it back. A
     * new constant placed anywhere but at the end would shift the ints of every constant after it.
     */
    NONE(0),
    HIGHLEVELMETRIC_MOS(1),
    DEJITTERING_OVERRUNS(2),
    DEJITTERING_UNDERRUNS(3),
    MPEG2_PACKETDISCONTINUITY(4),
    MPEG2_PACKETDISCONTINUITYBEFORECA(5),
    MPEG2_TSPACKETSRECEIVED(6),
    RTP_AVERAGELOSSDISTANCE(7),
    RTP_AVERAGELOSSDISTANCEBEFOREEC(8),
    RTP_AVERAGELOSSPERIOD(9),
    RTP_AVERAGELOSSPERIODBEFOREEC(10),
    RTP_LOSSEVENTS(11),
    RTP_LOSSEVENTSBEFOREEC(12),
    RTP_MAXIMUMLOSSPERIOD(13),
    RTP_MAXIMUMLOSSPERIODBEFOREEC(14),
    RTP_MINIMUMLOSSPERIOD(15),
    RTP_MINIMUMLOSSPERIODBEFOREEC(16),
    RTP_PACKETSDISCARDED(17),
    RTP_PACKETSEXPECTED(18),
    RTP_PACKETSLOST(19),
    RTP_PACKETSLOSTBEFOREEC(20),
    RTP_PACKETSOUTOFSEQUENCE(21),
    RTP_PACKETSRECEIVED(22),
    RTP_PACKESRECEIVEDBEFOREEC(23),
    RTP_RETRANSMITTIMEOUTS(24),
    RTP_SEVERELOSSINDEXCOUNT(25),
    RTP_SEVERELOSSINDEXCOUNTVEFOREEC(26),
    RTP_SEVERELOSSLENGTHCOUNT(27),
    RTP_SEVERELOSSLENGTHCOUNTBEFOREEC(28),
    RTP_MINIMUMLOSSDISTANCE(29),
    RTP_MINIMUMLOSSDISTANCEBEFOREEC(30),
    //VideoDecoder
    VIDEODEC_FRAMERATE(31),
    VIDEODEC_ILOSTFRAMES(32),
    //VideoResponse
    VIDEORESP_MINIMUMVIDEOSYSTEMRESPONSE(33),
    VIDEORESP_MAXIMUMVIDEOSYSTEMRESPONSE(34),
    //OTT
    OTT_CHUNKSEXPECTED(35),
    OTT_CHUNKSLOST(36),
    OTT_CHUNKSRECEIVED(37),
    OTT_LOSSEVENTS(38),
    OTT_MAXIMUMLOSSPERIOD(39),
    OTT_MINIMUMLOSSDISTANCE(40),
    OTT_SEVERELOSSINDEXCOUNT(41),
    OTT_CURRENTBANDWIDTH(42),
    AVSTREAM(43);

    int value;

    QOSSampleParameter(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Indexes values() directly, so any value outside 0 to 43 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static QOSSampleParameter getFromValue(int value) {
        return QOSSampleParameter.values()[value];
    }

    public static final Parcelable.Creator<QOSSampleParameter> CREATOR =
            new Creator<QOSSampleParameter>() {

                @Override
                public QOSSampleParameter[] newArray(int size) {
                    return new QOSSampleParameter[size];
                }

                @Override
                public QOSSampleParameter createFromParcel(Parcel source) {
                    // An int read from the parcel outside 0 to 43 throws
                    // ArrayIndexOutOfBoundsException.
                    return QOSSampleParameter.values()[source.readInt()];
                }
            };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only an int and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a single int. The Proxy wrote a 1 flag just before this call, so the full block
        // on the wire is flag then ordinal.
        dest.writeInt(this.ordinal());
    }
}
