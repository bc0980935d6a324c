/*
 * Rebuilds a ConflictReport from a Parcel by filling a blank instance.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

final class ConflictReportCreator implements Parcelable.Creator<ConflictReport> {
    public ConflictReport createFromParcel(Parcel in) {
        // readFromParcel reads the handle, then the conflict state, in the order writeToParcel
        // wrote them.
        return new ConflictReport().readFromParcel(in);
    }

    public ConflictReport[] newArray(int size) {
        return new ConflictReport[size];
    }
}
