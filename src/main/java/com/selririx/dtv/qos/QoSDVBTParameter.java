/*
 * DVB-T reception parameters as a Parcelable enum whose values 0 to 5 equal their ordinals. Ints
 * map back to constants by indexing values(), both in getFromValue and when reading from a Parcel.
 */
package com.selririx.dtv.qos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * DVB-T reception parameter reported by QoS
 */
public enum QoSDVBTParameter implements Parcelable {

    CHANNEL_BANDWIDTH(0),
    CODE_RATE(1),
    CONSTELLATION(2),
    GUARD_INTERVAL(3),
    HIERARCHICAL_INFORMATION(4),
    TRANSMISSION_MODE(5);

    int value;

    QoSDVBTParameter(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * getFromValue(3) gives GUARD_INTERVAL. There is no fallback, so values outside 0 to 5 throw
     * ArrayIndexOutOfBoundsException.
     */
    public static QoSDVBTParameter getFromValue(int value) {
        return QoSDVBTParameter.values()[value];
    }

    public static final Parcelable.Creator<QoSDVBTParameter> CREATOR =
            new Creator<QoSDVBTParameter>() {

                @Override
                public QoSDVBTParameter[] newArray(int size) {
                    return new QoSDVBTParameter[size];
                }

                @Override
                public QoSDVBTParameter createFromParcel(Parcel source) {
                    return QoSDVBTParameter.values()[source.readInt()];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal written here is the index that createFromParcel reads back.
        dest.writeInt(this.ordinal());
    }
}
