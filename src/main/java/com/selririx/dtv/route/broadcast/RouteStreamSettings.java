/*
 * Serializes to nothing: writeToParcel writes no data, and readFromParcel reads none and returns
 * this, so createFromParcel gives back a default instance.
 */
package com.selririx.dtv.route.broadcast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class used for creating Parcelable RouteStreamSettings
 */
public class RouteStreamSettings implements Parcelable {

    /** Construct <code>RouteStreamSettings</code> object */
    public RouteStreamSettings() {

    }

    /** Creator for parcelable */
    public static final Parcelable.Creator<RouteStreamSettings> CREATOR = new Parcelable.Creator<RouteStreamSettings>() {
        public RouteStreamSettings createFromParcel(Parcel parcel) {
            RouteStreamSettings s = new RouteStreamSettings();
            s.readFromParcel(parcel);
            return s;
        }

        @Override
        public RouteStreamSettings[] newArray(int size) {
            return new RouteStreamSettings[size];
        }

    };

    /**
     * Writes zero bytes; a containing object that writes other values after this one finds them
     * where it left off, because readFromParcel also reads zero.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public RouteStreamSettings readFromParcel(Parcel from) {

        return this;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "not implemented";
    }
}
