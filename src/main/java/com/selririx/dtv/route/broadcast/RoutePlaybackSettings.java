/*
 * Carries no state across a parcel: the creator builds a new instance and passes it to
 * readFromParcel, which reads nothing, just as writeToParcel writes nothing, so every unparcelled
 * copy equals a freshly constructed one.
 */
package com.selririx.dtv.route.broadcast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class used for creating Parcelable RoutePlaybackSettings
 */
public class RoutePlaybackSettings implements Parcelable {

    /**
     * Constructs a <code>RoutePlaybackSettings</code> object
     */
    public RoutePlaybackSettings() {

    }

    /** Creator for parcelable */
    public static final Parcelable.Creator<RoutePlaybackSettings> CREATOR = new Parcelable.Creator<RoutePlaybackSettings>() {
        public RoutePlaybackSettings createFromParcel(Parcel parcel) {
            RoutePlaybackSettings s = new RoutePlaybackSettings();
            s.readFromParcel(parcel);
            return s;
        }

        @Override
        public RoutePlaybackSettings[] newArray(int size) {
            return new RoutePlaybackSettings[size];
        }

    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Consumes zero bytes, matching the zero bytes writeToParcel writes; any field added later
     * must be read here in the same order it is written there.
     */
    public RoutePlaybackSettings readFromParcel(Parcel from) {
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
