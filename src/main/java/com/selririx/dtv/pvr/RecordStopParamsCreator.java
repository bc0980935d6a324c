/*
 * Rebuilds RecordStopParams from a Parcel for its CREATOR field and allocates typed arrays.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;

/**
 * {@link android.os.Parcelable Parcelable} creator.
 */
final class RecordStopParamsCreator implements android.os.Parcelable.Creator<RecordStopParams> {

    /**
     * {@inheritDoc}
     */
    @Override
    public RecordStopParams createFromParcel(Parcel src) {
        // Fills a blank instance, reading the one int that writeToParcel wrote.
        return new RecordStopParams().readFromParcel(src);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RecordStopParams[] newArray(int size) {
        // Elements start null.
        return new RecordStopParams[size];
    }
}
