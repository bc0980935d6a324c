package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds the event data of playback stop event.
 *
 */
public class PvrEventPlaybackStop extends PvrEvent {
    /**
     * Holds the route id.
     */
    private int mRouteID = 0;

    /**
     * Creator for <code>Parcelable</code>.
     */
    public static final Parcelable.Creator<PvrEventPlaybackStop> CREATOR =
        new Parcelable.Creator<PvrEventPlaybackStop>() {
            // Starts from the no-argument constructor, so the route id is 0 until the parcel value
            // is read.
            public PvrEventPlaybackStop createFromParcel(Parcel in) {
                return new PvrEventPlaybackStop().readFromParcel(in);
            }

            public PvrEventPlaybackStop[] newArray(int size) {
                return new PvrEventPlaybackStop[size];
            }
        };

    /**
     * Empty constructor.
     */
    public PvrEventPlaybackStop() {
        // empty constructor
    }

    /**
     * Constructor.
     * @param routeID The route id.
     */
    public PvrEventPlaybackStop(int routeID) {
        this.mRouteID = routeID;
    }

    /**
     * Returns the route id.
     * @return route id.
     */
    public int getRouteID() {
        return mRouteID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A single int is written, and readFromParcel reads exactly one back; a new field has to
        // be added to both.
        dest.writeInt(mRouteID);
    }

    @Override
    public PvrEventPlaybackStop readFromParcel(Parcel in) {
        mRouteID = in.readInt();

        return this;
    }

    @Override
    public String toString() {
        return "PvrEventPlaybackStop [mRouteID=" + mRouteID + "]";
    }
}
