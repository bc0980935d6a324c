/*
 * Rebuilds ScanInstallStatus objects from parcels for its CREATOR field.
 */
package com.selririx.dtv.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator.
 *
 */
final class ScanInstallStatusCreator implements Parcelable.Creator<ScanInstallStatus> {
    @Override
    public ScanInstallStatus createFromParcel(Parcel source) {
        // readFromParcel reads the fields in writeToParcel's order and returns this same instance.
        return new ScanInstallStatus().readFromParcel(source);
    }

    @Override
    public ScanInstallStatus[] newArray(int size) {
        return new ScanInstallStatus[size];
    }
}
