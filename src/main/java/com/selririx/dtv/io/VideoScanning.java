/*
 * Enum of video scan types that crosses Binder as a Parcelable, using the ordinal as its wire
 * number.
 */
package com.selririx.dtv.io;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Video scanning, in the order of the native MAL_IO_ScanType.
 */
public enum VideoScanning implements Parcelable {
    UNDEFINED(0),
    PROGRESSIVE(1),
    INTERLACED(2);

    private int mValue = 0;

    private VideoScanning(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    public static VideoScanning getFromValue(int value) {
        try {
            // Indexing values() by number works because each value equals its ordinal; any
            // out-of-range number, negative ones included, becomes UNDEFINED.
            return values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return UNDEFINED;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the ordinal, which createFromParcel maps back through getFromValue, so an unknown
        // number reads as UNDEFINED.
        out.writeInt(ordinal());
    }

    public static final Parcelable.Creator<VideoScanning> CREATOR = new Parcelable.Creator<VideoScanning>() {
        public VideoScanning createFromParcel(Parcel in) {
            return VideoScanning.getFromValue(in.readInt());
        }

        public VideoScanning[] newArray(int size) {
            return new VideoScanning[size];
        }
    };
}
