/*
 * Reports a playback failure as a route id plus a PvrEventErrorStatus, flattened into a parcel as
 * two ints. Instances get their fields from readFromParcel. A newly constructed instance has route
 * id 0 and a null status.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Error during playback.
 *
 */
public class PvrEventPlaybackError
        extends
        PvrEvent {

    /**
     * Playback route id
     */
    private int mRouteId = 0;

    /**
     * Error status
     */
    private PvrEventErrorStatus mStatus;

    /**
     * Get route id number
     *
     * @return int route id number
     */
    public int getRouteId() {
        return mRouteId;
    }

    /**
     * Get PVR status
     *
     * @return error status
     */
    public PvrEventErrorStatus getStatus() {
        return mStatus;
    }

    @Override
    public void writeToParcel(
            Parcel out,
            int flags) {
        out.writeInt(mRouteId);
        // The status travels as its ordinal. This equals getValue because the constants are
        // declared with values 0 to 6 in order. mStatus must be non-null here, or ordinal() throws
        // NullPointerException.
        out.writeInt(mStatus.ordinal());
    }

    @Override
    public PvrEventPlaybackError readFromParcel(
            Parcel args) {
        mRouteId = args.readInt();
        // Reverses the ordinal encoding: for example, 5 read back gives values()[5],
        // PVR_ERROR_STATUS_NO_SPACE_FOR_WRITE. A value outside 0 to 6 throws
        // ArrayIndexOutOfBoundsException.
        mStatus = PvrEventErrorStatus.values()[args.readInt()];
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PvrEventPlaybackError> CREATOR
            = new Parcelable.Creator<PvrEventPlaybackError>() {

        @Override
        public PvrEventPlaybackError createFromParcel(
                Parcel in) {
            return new PvrEventPlaybackError().readFromParcel(in);
        }

        @Override
        public PvrEventPlaybackError[] newArray(
                int size) {
            return new PvrEventPlaybackError[size];
        }
    };

    @Override
    public String toString() {
        StringBuilder build = new StringBuilder();
        build.append("PvrEventPlaybackError [mRouteId=");
        build.append(mRouteId);
        build.append(", mStatus=");
        // A status that was never set prints as "null" here.
        build.append(mStatus);
        build.append("]");
        return build.toString();
    }
}
