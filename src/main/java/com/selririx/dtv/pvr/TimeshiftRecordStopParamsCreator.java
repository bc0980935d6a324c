/*
 * Rebuilds TimeshiftRecordStopParams objects from a Parcel for that class's public CREATOR field,
 * and allocates typed arrays of them.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @brief Used for deserializing TimeshiftRecordStopParams object.
 */
final class TimeshiftRecordStopParamsCreator implements Parcelable.Creator<TimeshiftRecordStopParams> {

    @Override
    public TimeshiftRecordStopParams createFromParcel(Parcel parcl) {
        TimeshiftRecordStopParams instance = new TimeshiftRecordStopParams();
        // Consumes exactly one int, which matches the single writeInt in writeToParcel.
        instance.readFromParcel(parcl);
        return instance;
    }

    @Override
    public TimeshiftRecordStopParams[] newArray(int size) {
        return new TimeshiftRecordStopParams[size];
    }

}
