package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Playback position has changed.
 *
 */
public class PvrEventPlaybackPosition
        extends
        PvrEvent {

    /**
     * Playback route id
     */
    private int mRouteId = 0;

    /**
     * Current time position.
     */
    private int mTimePosition = 0;

    /**
     * Is this time position the first position in the playback.
     */
    private boolean mBegin = false;

    /**
     * Is this time position the last position in the playback.
     */
    private boolean mEnd = false;

    /**
     * Default constructor
     */
    public PvrEventPlaybackPosition() {
    }

    /**
     * Constructor with parameters
     *
     * @param routeId Playback route id
     * @param timePosition Current time position
     * @param begin True if time position is the first position
     * @param end True if time position is last position
     */
    public PvrEventPlaybackPosition(final int routeId,
            final int timePosition, final boolean begin, final boolean end) {
        // Begin and end are independent flags, and nothing here stops both being true at once.
        super();
        this.mRouteId = routeId;
        this.mTimePosition = timePosition;
        this.mBegin = begin;
        this.mEnd = end;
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
     * Get time position value
     *
     * @return int position
     */
    public int getTimePosition() {
        return mTimePosition;
    }

    /**
     * Check if the time position is first position or not
     *
     * @return true if time position is first position, false otherwise
     */
    public boolean isBegin() {
        return mBegin;
    }

    /**
     * Check if the time position is last position or not
     *
     * @return true if time position is last position, false otherwise
     */
    public boolean isEnd() {
        return mEnd;
    }

    @Override
    public void writeToParcel(
            Parcel out,
            int flags) {

        // Four ints in this order: route id, time position, begin flag, end flag, each flag as 1
        // or 0. For example, route 2 at position 30, at the start but not the end, is written as
        // 2, 30, 1, 0.
        out.writeInt(mRouteId);
        out.writeInt(mTimePosition);
        out.writeInt(mBegin ? 1 : 0);
        out.writeInt(mEnd ? 1 : 0);
    }

    @Override
    public PvrEventPlaybackPosition readFromParcel(
            Parcel args) {
        // Must read in the same order as writeToParcel. All four values are plain ints, so
        // swapping two reads would silently mix up fields instead of failing.
        mRouteId = args.readInt();
        mTimePosition = args.readInt();
        // Only 1 reads as true; any other int gives false.
        mBegin = args.readInt() == 1 ? true : false;
        mEnd = args.readInt() == 1 ? true : false;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PvrEventPlaybackPosition> CREATOR
            = new Parcelable.Creator<PvrEventPlaybackPosition>() {

        @Override
        public PvrEventPlaybackPosition createFromParcel(
                Parcel in) {
            return new PvrEventPlaybackPosition().readFromParcel(in);
        }

        @Override
        public PvrEventPlaybackPosition[] newArray(
                int size) {
            return new PvrEventPlaybackPosition[size];
        }
    };

    @Override
    public String toString() {
        StringBuilder build = new StringBuilder();
        build.append("PvrEventPlaybackPosition [mRouteId=");
        build.append(mRouteId);
        build.append(", mTimePosition=");
        build.append(mTimePosition);
        build.append(", mBegin=");
        build.append(mBegin);
        build.append(", mEnd=");
        build.append(mEnd);
        build.append("]");
        return build.toString();
    }
}
