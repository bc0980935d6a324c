/*
 * Rebuilds TimeshiftRecordStatus objects from a Parcel for that class's public CREATOR field, and
 * allocates typed arrays of them.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @brief Used for deserializing TimeshiftRecordStatus object.
 */
final class TimeshiftRecordStatusCreator implements Parcelable.Creator<TimeshiftRecordStatus> {

    @Override
    public TimeshiftRecordStatus createFromParcel(Parcel parcl) {
        TimeshiftRecordStatus instance = new TimeshiftRecordStatus();
        // Reads the single int position in the order writeToParcel wrote it.
        instance.readFromParcel(parcl);
        return instance;
    }

    @Override
    public TimeshiftRecordStatus[] newArray(int size) {
        return new TimeshiftRecordStatus[size];
    }

}
