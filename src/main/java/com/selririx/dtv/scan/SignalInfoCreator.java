/*
 * Rebuilds SignalInfo objects from parcels for its CREATOR field.
 */
package com.selririx.dtv.scan;

import android.os.Parcel;
import android.os.Parcelable;

final class SignalInfoCreator implements Parcelable.Creator<SignalInfo> {
    @Override
    public SignalInfo createFromParcel(Parcel source) {
        // Fills a default instance in writeToParcel's order and returns it.
        return new SignalInfo().readFromParcel(source);
    }

    @Override
    public SignalInfo[] newArray(int size) {
        return new SignalInfo[size];
    }
}
