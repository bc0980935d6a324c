/*
 * Rebuilds TunerStatus objects from parcels for its CREATOR field.
 */
package com.selririx.dtv.scan;

import android.os.Parcel;
import android.os.Parcelable;

final class TunerStatusCreator implements Parcelable.Creator<TunerStatus> {
    @Override
    public TunerStatus createFromParcel(Parcel source) {
        // readFromParcel turns any nonzero first int into a locked FEC flag.
        return new TunerStatus().readFromParcel(source);
    }

    @Override
    public TunerStatus[] newArray(int size) {
        return new TunerStatus[size];
    }
}
