/*
 * Parcelable with no fields: writeToParcel writes nothing and the creator reads nothing, so both
 * sides agree on an empty payload.
 */
package com.selririx.dtv.ci;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Application of a CAM; no field is read yet.
 */
public class ApplicationInfo implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<ApplicationInfo> CREATOR = new Parcelable.Creator<ApplicationInfo>() {
        public ApplicationInfo createFromParcel(Parcel in) {
            // Each read returns a new empty instance.
            return new ApplicationInfo();
        }

        public ApplicationInfo[] newArray(int size) {
            return new ApplicationInfo[size];
        }
    };
}
