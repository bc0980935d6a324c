/*
 * Rebuilds a FilmModeDetection from the ordinal that its writeToParcel wrote.
 */
package com.selririx.dtv.picture;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for Film mode detection.
 */
final class FilmModeDetectionCreator implements Parcelable.Creator<FilmModeDetection> {

    @Override
    public FilmModeDetection createFromParcel(Parcel source) {
        // getFromValue turns an out-of-range ordinal, such as 4 or -1, into OFF instead of
        // throwing.
        return FilmModeDetection.getFromValue(source.readInt());
    }

    @Override
    public FilmModeDetection[] newArray(int size) {
        return new FilmModeDetection[size];
    }
}
