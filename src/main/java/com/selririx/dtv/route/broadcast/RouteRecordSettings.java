/*
 * Has no fields, so writeToParcel emits no bytes and readFromParcel consumes none; the creator
 * yields an instance equal to one from the no-argument constructor, whatever follows in the
 * parcel.
 */
package com.selririx.dtv.route.broadcast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class used for creating Parcelable RouteRecordSettings
 */
public class RouteRecordSettings implements Parcelable {
    /** Construct <code>RouteRecordSettings</code> object */
    public RouteRecordSettings() {

    }

    /** Creator for parcelable */
    public static final Parcelable.Creator<RouteRecordSettings> CREATOR = new Parcelable.Creator<RouteRecordSettings>() {
        public RouteRecordSettings createFromParcel(Parcel parcel) {
            RouteRecordSettings s = new RouteRecordSettings();
            s.readFromParcel(parcel);
            return s;
        }

        @Override
        public RouteRecordSettings[] newArray(int size) {
            // All slots of the returned array start as null.
            return new RouteRecordSettings[size];
        }

    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Returns this so createFromParcel hands back the same object it built; the parcel position is
     * left where it was.
     */
    public RouteRecordSettings readFromParcel(Parcel from) {

        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "not implemented";
    }
}
