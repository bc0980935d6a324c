/*
 * Parcelable with no state: writeToParcel writes nothing, and createFromParcel reads nothing and
 * returns a fresh instance.
 */
package com.selririx.dtv.route.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Settings of an input route; no field is read yet.
 */
public class RouteInputSettings implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field given to this class has to be written here and read back in createFromParcel in
     * the same order; today neither side touches any data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<RouteInputSettings> CREATOR = new Parcelable.Creator<RouteInputSettings>() {
        public RouteInputSettings createFromParcel(Parcel in) {
            return new RouteInputSettings();
        }

        public RouteInputSettings[] newArray(int size) {
            return new RouteInputSettings[size];
        }
    };
}
