package com.selririx.dtv.picture;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * Enumeration of the types of De-blocking modes.
 *
 */
public enum PictureDeblockingMode implements Parcelable{

    /**
     * Picture De-blocking mode Off.
     */
    OFF(0),
    /**
     * Picture De-blocking mode On.
     */
    ON(1);

    /**
     * Picture de-blocking mode value.
     */
    private int mValue = 0;

    /**
     * Object constructor for given picture de-blocking mode.
     *
     * @param pValue
     *            - Picture de-blocking mode value.
     */
    private PictureDeblockingMode(int pValue) {
        mValue = pValue;
    }

    /**
     * Get picture de-blocking mode value.
     * @return PictureDeblockingMode
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Get PictureDeblockingMode by mode value.
     *
     * @param pValue
     * @return PictureDeblockingMode
     */
    public static PictureDeblockingMode getFromValue(int pValue) {
        try {
            // This indexes values() by the given number, which works only while each constant's
            // value equals its ordinal. For example, 1 gives ON, while 5 or -1 fall back to OFF.
            return PictureDeblockingMode.values()[pValue];
         } catch (ArrayIndexOutOfBoundsException e) {
            return OFF;
         }
    }

    /**
     * Creator for PictureDeblockingMode parcelables.
     */
    public static final Parcelable.Creator<PictureDeblockingMode> CREATOR = new Creator<PictureDeblockingMode>() {

        @Override
        public PictureDeblockingMode[] newArray(int size) {
            return new PictureDeblockingMode[size];
        }

        @Override
        public PictureDeblockingMode createFromParcel(Parcel in) {
            return PictureDeblockingMode.getFromValue(in.readInt());
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal is written and createFromParcel reads it back through getFromValue, so the
        // round trip holds only while ordinals and values stay in step.
        dest.writeInt(ordinal());
    }
}
