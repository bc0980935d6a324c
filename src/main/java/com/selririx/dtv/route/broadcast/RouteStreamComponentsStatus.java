package com.selririx.dtv.route.broadcast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Enum used for defining stream components status
 */
public enum RouteStreamComponentsStatus implements Parcelable {

    /** stream components status disabled */
    ROUTE_STREAM_COMPONENTS_STATUS_DISABLED(0),

    /** stream components status enabled */
    ROUTE_STREAM_COMPONENTS_STATUS_ENABLED(1);

    /** Int value */
    private int mValue = 0;

    /**
     * Constructs a <code>RouteStreamComponentsStatus</code> object
     */
    private RouteStreamComponentsStatus(int value) {
        mValue = value;
    }

    /**
     *
     * @return id
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Returns enum entry depending on passed value
     *
     * @param i int
     * @return RouteStreamComponentsStatus
     */
    public static RouteStreamComponentsStatus getFromValue(int i) {

        try {
            // Valid only because each constant's value equals its ordinal. Keep the order if
            // constants are added.
            return values()[i];
        } catch (ArrayIndexOutOfBoundsException e) {

            // Any number outside 0..1, including negatives, is treated as disabled.
            return ROUTE_STREAM_COMPONENTS_STATUS_DISABLED;
        }
    }

    /** Creator for parcelable */
    public static final Parcelable.Creator<RouteStreamComponentsStatus> CREATOR = new Parcelable.Creator<RouteStreamComponentsStatus>() {
        public RouteStreamComponentsStatus createFromParcel(Parcel parcel) {
            // Unlike a direct index, bad input from the parcel falls back to disabled instead of
            // throwing.
            return RouteStreamComponentsStatus.getFromValue(parcel.readInt());
        }

        @Override
        public RouteStreamComponentsStatus[] newArray(int size) {
            return new RouteStreamComponentsStatus[size];
        }

    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, which getFromValue reads back as an index into values().
        dest.writeInt(ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
