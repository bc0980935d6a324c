/*
 * Serves TimeshiftURLRecordStartParams.CREATOR by rebuilding an instance from a Parcel and
 * allocating typed arrays.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @brief Used for deserializing TimeshiftURLRecordStartParams object.
 */
final class TimeshiftURLRecordStartParamsCreator implements Parcelable.Creator<TimeshiftURLRecordStartParams> {

    @Override
    public TimeshiftURLRecordStartParams createFromParcel(Parcel parcl) {
        TimeshiftURLRecordStartParams instance = new TimeshiftURLRecordStartParams();
        // Reads the URL string and then the client tag int. This order must match writeToParcel,
        // or the reads fall out of step.
        instance.readFromParcel(parcl);
        return instance;
    }

    @Override
    public TimeshiftURLRecordStartParams[] newArray(int size) {
        return new TimeshiftURLRecordStartParams[size];
    }

}
