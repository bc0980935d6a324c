/*
 * Lists the QoS protocols that IQoSControl calls are keyed by and parcels them by ordinal. CREATOR
 * turns that ordinal back into a constant through values(), so reordering the constants changes
 * what each int means.
 */
package com.selririx.dtv.qos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * QOSProtocol is used to define QoS protocol
 */
public enum QOSProtocol implements Parcelable {
    /**
     * Each value equals the constant's position. For example, getFromValue(4) gives IPTVOTT.
     */
    NONE(0), DVBT(1), IPTVMULTICAST(2), VODRTSP(3), IPTVOTT(4), VODOTT(5);

    int value;

    QOSProtocol(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Any value outside 0 to 5 throws ArrayIndexOutOfBoundsException.
     */
    public static QOSProtocol getFromValue(int value) {
        return QOSProtocol.values()[value];
    }

    public static final Parcelable.Creator<QOSProtocol> CREATOR = new Creator<QOSProtocol>() {

        @Override
        public QOSProtocol[] newArray(int size) {
            return new QOSProtocol[size];
        }

        @Override
        public QOSProtocol createFromParcel(Parcel source) {
            return QOSProtocol.values()[source.readInt()];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, not the value field. The two are equal for every constant declared
        // here.
        dest.writeInt(this.ordinal());
    }
}
