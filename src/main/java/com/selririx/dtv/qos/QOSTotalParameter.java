/*
 * Lists the QoS counter parameters as a Parcelable enum whose explicit values run 0 to 35 in
 * declaration order, so each value equals its ordinal. getFromValue and the Creator both turn an
 * int back into a constant by indexing values(), and writeToParcel sends the ordinal. A constant
 * read from a Parcel therefore matches the one written only as long as both sides use the same
 * declaration order.
 */
package com.selririx.dtv.qos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * QOSTotalParameter is used to define a QoS total (counter) parameter
 */
public enum QOSTotalParameter implements Parcelable {

    NONE(0),
    DEJITTERING_OVERRUNS(1),
    DEJITTERING_UNDERRUNS(2),
    MPEG2_PACKETDISCONTINUITY(3),
    MPEG2_PACKETDISCONTINUITYBEFORECA(4),
    MPEG2_TSPACKETSRECEIVED(5),
    RTP_LOSSEVENTS(6),
    RTP_LOSSEVENTSBEFOREEC(7),
    RTP_PACKETSDISCARDED(8),
    RTP_PACKETSEXPECTED(9),
    RTP_PACKETSLOST(10),
    RTP_PACKETSLOSTBEFOREEC(11),
    RTP_PACKETSOUTOFSEQUENCE(12),
    RTP_PACKETSRECEIVED(13),
    RTP_PACKESRECEIVEDBEFOREEC(14),
    RTP_RETRANSMITTIMEOUTS(15),
    RTP_SEVERELOSSINDEXCOUNT(16),
    RTP_SEVERELOSSINDEXCOUNTVEFOREEC(17),
    RTP_SEVERELOSSLENGTHCOUNT(18),
    RTP_SEVERELOSSLENGTHCOUNTBEFOREEC(19),
    VIDEODEC_AVRESYNCHCOUNTER(20),
    VIDEODEC_BCONCEALEDFRAMES(21),
    VIDEODEC_BDECODEDFRAMES(22),
    VIDEODEC_BLOSTFRAMES(23),
    VIDEODEC_CONCEALEDFRAMES(24),
    VIDEODEC_ICONCEALEDFRAMES(25),
    VIDEODEC_PCONCEALEDFRAMES(26),
    VIDEODEC_PDECODEDFRAMES(27),
    VIDEODEC_PLOSTFRAMES(28),
    VIDEORESP_MINIMUMVIDEOSYSTEMRESPONSE(29),
    VIDEORESP_MAXIMUMVIDEOSYSTEMRESPONSE(30),
    OTT_CHUNKSLOST(31),
    OTT_CHUNKSRECEIVED(32),
    OTT_LOSSEVENTS(33),
    OTT_SEVERELOSSINDEXCOUNT(34),
    OTT_CURRENTBANDWIDTH(35);

    /**
     * Package-private and set only by the constructor; for every constant it equals ordinal().
     */
    int value;

    QOSTotalParameter(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Indexes values() directly, so it relies on value equalling the ordinal. getFromValue(5)
     * gives MPEG2_TSPACKETSRECEIVED, while any value below 0 or above 35 throws
     * ArrayIndexOutOfBoundsException rather than falling back to NONE.
     */
    public static QOSTotalParameter getFromValue(int value) {
        return QOSTotalParameter.values()[value];
    }

    public static final Parcelable.Creator<QOSTotalParameter> CREATOR =
            new Creator<QOSTotalParameter>() {

                @Override
                public QOSTotalParameter[] newArray(int size) {
                    return new QOSTotalParameter[size];
                }

                @Override
                public QOSTotalParameter createFromParcel(Parcel source) {
                    return QOSTotalParameter.values()[source.readInt()];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, which createFromParcel uses as the index into values(). Adding or
        // reordering constants changes the number sent.
        dest.writeInt(this.ordinal());
    }
}
