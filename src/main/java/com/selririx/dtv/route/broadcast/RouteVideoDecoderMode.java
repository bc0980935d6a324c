package com.selririx.dtv.route.broadcast;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 
 * Enum used for defining video decoder mode
 *
 */
public enum RouteVideoDecoderMode implements Parcelable {

    /** Video Decoder Mode normal */
    ROUTE_VIDEO_DECODER_MODE_NORMAL(0),

    /** Video Decoder Mode limited */
    ROUTE_VIDEO_DECODER_MODE_LIMITED(1);

    /** mValue Value */
    private int mValue = 0;

    /**
     * Constructs a <code>RouteVideoDecoderMode</code> object
     */
    private RouteVideoDecoderMode(int value) {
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
     * @return RouteVideoDecoderMode
     */
    public static RouteVideoDecoderMode getFromValue(int i) {

        try {
            // Index lookup is correct only while each constant's value equals its ordinal.
            return values()[i];
        } catch (ArrayIndexOutOfBoundsException e) {

            // Out-of-range input, including negative numbers, falls back to normal mode.
            return ROUTE_VIDEO_DECODER_MODE_NORMAL;
        }
    }

    /** Creator for parcelable */
    public static final Parcelable.Creator<RouteVideoDecoderMode> CREATOR = new Parcelable.Creator<RouteVideoDecoderMode>() {
        public RouteVideoDecoderMode createFromParcel(Parcel parcel) {
            // Goes through getFromValue, so a bad int in the parcel yields normal mode rather than
            // an exception.
            return RouteVideoDecoderMode.getFromValue(parcel.readInt());
        }

        @Override
        public RouteVideoDecoderMode[] newArray(int size) {
            return new RouteVideoDecoderMode[size];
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
