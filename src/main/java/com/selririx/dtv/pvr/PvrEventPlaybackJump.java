package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Jumped to a given time position.
 *
 */
public class PvrEventPlaybackJump
        extends
        PvrEvent {

    /**
     * Playback route id
     */
    private int mRouteId = 0;

    /**
     * Given time position.
     */
    private int mPosition = 0;

    /**
     * Is this time position relative to the current one.
     */
    private boolean mRelative = false;

    /**
     * Default constructor
     */
    public PvrEventPlaybackJump() {
    }

    /**
     * Constructor with parameters
     *
     * @param routeId Playback route id
     * @param position Given time position
     * @param relative True if time position relative to the current one
     */
    public PvrEventPlaybackJump(final int routeId,
            final int position, final boolean relative) {
        super();
        this.mRouteId = routeId;
        this.mPosition = position;
        this.mRelative = relative;
    }

    /**
     * Get route id number
     *
     * @return int route id number
     */
    public int getRouteId() {
        return mRouteId;
    }

    /**
     * Get position value
     *
     * @return int position
     */
    public int getPosition() {
        return mPosition;
    }

    /**
     * Check if the time position is relative or not
     *
     * @return true if time position is relative, false otherwise
     */
    public boolean isRelative() {
        return mRelative;
    }

    @Override
    public void writeToParcel(
            Parcel out,
            int flags) {

        out.writeInt(mRouteId);
        out.writeInt(mPosition);
        // The layout is three ints: route id, position, and the relative flag as 1 or 0. For
        // example, route 1 jumping 10 relative to the current position is written as 1, 10, 1.
        out.writeInt(mRelative ? 1 : 0);
    }

    @Override
    public PvrEventPlaybackJump readFromParcel(
            Parcel args) {
        mRouteId = args.readInt();
        mPosition = args.readInt();
        // Only 1 reads as true; any other int, such as 0 or 2, reads as false.
        mRelative = args.readInt() == 1 ? true : false;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PvrEventPlaybackJump> CREATOR
            = new Parcelable.Creator<PvrEventPlaybackJump>() {

        @Override
        public PvrEventPlaybackJump createFromParcel(
                Parcel in) {
            // Fields start at 0, 0 and false, and all three are overwritten by readFromParcel.
            return new PvrEventPlaybackJump().readFromParcel(in);
        }

        @Override
        public PvrEventPlaybackJump[] newArray(
                int size) {
            return new PvrEventPlaybackJump[size];
        }
    };

    @Override
    public String toString() {
        StringBuilder build = new StringBuilder();
        build.append("PvrEventPlaybackJump [mRouteId=");
        build.append(mRouteId);
        build.append(", mPosition=");
        build.append(mPosition);
        build.append(", mRelative=");
        build.append(mRelative);
        build.append("]");
        return build.toString();
    }
}
