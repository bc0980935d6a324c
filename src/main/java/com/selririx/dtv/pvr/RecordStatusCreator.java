/*
 * Rebuilds RecordStatus from a Parcel for its CREATOR field and allocates typed arrays.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;

/**
 * {@link android.os.Parcelable Parcelable} creator.
 */
final class RecordStatusCreator implements android.os.Parcelable.Creator<RecordStatus> {

    /**
     * {@inheritDoc}
     */
    @Override
    public RecordStatus createFromParcel(Parcel src) {
        // Fills a blank instance; reads must match the writeToParcel order.
        return new RecordStatus().readFromParcel(src);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RecordStatus[] newArray(int size) {
        // Elements start null.
        return new RecordStatus[size];
    }
}
