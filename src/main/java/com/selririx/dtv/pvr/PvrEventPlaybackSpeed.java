package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds the event data for playback speed change event.
 *
 */
public class PvrEventPlaybackSpeed extends PvrEvent {
    /**
     * Holds the route id.
     */
    private int mRouteID = 0;

    /**
     * Holds the playback speed.
     */
    private int mSpeed = 1;

    /**
     * Creator for <code>Parcelable</code>.
     */
    public static final Parcelable.Creator<PvrEventPlaybackSpeed> CREATOR =
        new Parcelable.Creator<PvrEventPlaybackSpeed>() {
            // Builds an empty instance and lets readFromParcel overwrite both defaults in the
            // order writeToParcel wrote them.
            public PvrEventPlaybackSpeed createFromParcel(Parcel in) {
                return new PvrEventPlaybackSpeed().readFromParcel(in);
            }

            public PvrEventPlaybackSpeed[] newArray(int size) {
                return new PvrEventPlaybackSpeed[size];
            }
        };

    /**
     * Empty constructor.
     */
    public PvrEventPlaybackSpeed() {
        // empty constructor
    }

    /**
     * Constructor.
     * @param routeID The route id.
     * @param speed The playback speed.
     */
    public PvrEventPlaybackSpeed(int routeID, int speed) {
        this.mRouteID = routeID;
        this.mSpeed = speed;
    }

    /**
     * Returns the route id.
     * @return route id.
     */
    public int getRouteID() {
        return mRouteID;
    }

    /**
     * Returns the playback speed.
     * @return playback speed.
     */
    public int getSpeed() {
        return mSpeed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Route id goes before speed. readFromParcel reads the same order, so changing one side
        // alone swaps the two values.
        dest.writeInt(mRouteID);
        dest.writeInt(mSpeed);

    }

    /**
     * Returns this so the creator can construct and fill in one expression.
     */
    @Override
    public PvrEventPlaybackSpeed readFromParcel(Parcel in) {
        mRouteID = in.readInt();
        mSpeed = in.readInt();

        return this;
    }

    @Override
    public String toString() {
        return "PvrEventPlaybackSpeed [mRouteID=" + mRouteID + ", mSpeed=" + mSpeed + "]";
    }
}
