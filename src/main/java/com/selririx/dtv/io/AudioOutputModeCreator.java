/*
 * Turns a parcelled int back into an AudioOutputMode and allocates arrays for the parcel
 * framework.
 */
package com.selririx.dtv.io;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator.
 *
 */
final class AudioOutputModeCreator implements Parcelable.Creator<AudioOutputMode> {

    /**
     * Create new AudioOutputMode.
     *
     */
    public AudioOutputMode createFromParcel(Parcel source) {
        // Reads the ordinal that writeToParcel wrote, so 3 or -1 yields DISABLED.
        return AudioOutputMode.getFromValue(source.readInt());
    }

    /**
     * New array.
     */
    public AudioOutputMode[] newArray(int size) {
        return new AudioOutputMode[size];
    }
}
