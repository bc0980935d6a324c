package com.selririx.dtv.route.broadcast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 
 * Enum used for defining route video capabilities
 *
 */
public enum RouteVideoCapability implements Parcelable {

    /** route video capability ultra HD */
    ROUTE_VIDEO_CAPABILITY_ULTRA_HD(0),

    /** route video capability full HD */
    ROUTE_VIDEO_CAPABILITY_FULL_HD(1);

    /** mValue Value */
    private int mValue = 0;

    /**
     * Constructs a <code>RouteVideoCapability</code> object
     */
    private RouteVideoCapability(int value) {
        mValue = value;
    }

    /**
     * 
     * @return enum value
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Returns enum entry depending on passed value
     * 
     * @param i int
     * @return RouteVideoCapability
     */
    public static RouteVideoCapability getFromValue(int i) {

        try {
            // Index lookup is correct only while each constant's value equals its ordinal.
            return values()[i];
        } catch (ArrayIndexOutOfBoundsException e) {

            // Out-of-range input, including negative numbers, falls back to ultra HD.
            return ROUTE_VIDEO_CAPABILITY_ULTRA_HD;
        }
    }

    /** Creator for parcelable */
    public static final Parcelable.Creator<RouteVideoCapability> CREATOR = new Parcelable.Creator<RouteVideoCapability>() {
        public RouteVideoCapability createFromParcel(Parcel parcel) {
            // Goes through getFromValue, so a bad int in the parcel yields ultra HD rather than an
            // exception.
            return RouteVideoCapability.getFromValue(parcel.readInt());
        }

        @Override
        public RouteVideoCapability[] newArray(int size) {
            return new RouteVideoCapability[size];
        }

    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, which CREATOR reads back as an index into values().
        dest.writeInt(ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
