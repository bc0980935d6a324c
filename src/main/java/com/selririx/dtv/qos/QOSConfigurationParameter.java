/*
 * Lists the configuration parameters that can be set through IQoSControl.setConfigurationParameter
 * and carries them across Binder as an int. writeToParcel writes the ordinal and CREATOR indexes
 * values() with that int, so the declaration order is the wire format on both sides.
 */
package com.selririx.dtv.qos;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * QOSConfigurationParameter is used to define configuration parameter
 */
public enum QOSConfigurationParameter implements Parcelable {

    /**
     * Each value equals the constant's position. getFromValue relies on this: getFromValue(2)
     * gives SEVERELOSSMINDISTANCE.
     */
    NONE(0), GMIN(1), SEVERELOSSMINDISTANCE(2), SEVERELOSSMINLENGTH(3);

    int value;

    QOSConfigurationParameter(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Indexes values() directly, so any value outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static QOSConfigurationParameter getFromValue(int value) {
        return QOSConfigurationParameter.values()[value];
    }

    public static final Parcelable.Creator<QOSConfigurationParameter> CREATOR =
            new Creator<QOSConfigurationParameter>() {

                @Override
                public QOSConfigurationParameter[] newArray(int size) {
                    return new QOSConfigurationParameter[size];
                }

                @Override
                public QOSConfigurationParameter createFromParcel(Parcel source) {
                    // An int read from the parcel outside 0 to 3 throws
                    // ArrayIndexOutOfBoundsException.
                    return QOSConfigurationParameter.values()[source.readInt()];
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
