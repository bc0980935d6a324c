package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds the event data of playback start event.
 *
 */
public class PvrEventPlaybackStart extends PvrEvent {
    /**
     * Holds the route id.
     */
    private int mRouteID = 0;

    /**
     * Creator for <code>Parcelable</code>.
     */
    public static final Parcelable.Creator<PvrEventPlaybackStart> CREATOR =
        new Parcelable.Creator<PvrEventPlaybackStart>() {
            // Creates an empty instance whose route id stays 0 until readFromParcel replaces it.
            public PvrEventPlaybackStart createFromParcel(Parcel in) {
                return new PvrEventPlaybackStart().readFromParcel(in);
            }

            public PvrEventPlaybackStart[] newArray(int size) {
                return new PvrEventPlaybackStart[size];
            }
        };

    /**
     * Empty constructor.
     */
    public PvrEventPlaybackStart() {
        // empty constructor
    }

    /**
     * Constructor.
     * @param routeID The route id.
     */
    public PvrEventPlaybackStart(int routeID) {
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
        // The route id is the only value carried, so readFromParcel must read exactly one int to
        // stay in step.
        dest.writeInt(mRouteID);
    }

    /**
     * Returns this so the creator can chain construction and reading.
     */
    @Override
    public PvrEventPlaybackStart readFromParcel(Parcel in) {
        mRouteID = in.readInt();
        return this;
    }

    @Override
    public String toString() {
        return "PvrEventPlaybackStart [mRouteID=" + mRouteID + "]";
    }
}
