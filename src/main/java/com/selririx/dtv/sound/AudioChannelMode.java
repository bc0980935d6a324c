/*
 * Audio channel modes as a Parcelable enum whose values 0 to 3 equal their ordinals. Ints are
 * mapped back by array index, with STEREO as the fallback.
 */
package com.selririx.dtv.sound;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Audio channel mode, in the order of the native MAL_AUDIO_ChannelMode.
 */
public enum AudioChannelMode implements Parcelable {
    SINGLE_MONO(0),
    STEREO(1),
    STEREO_DUAL_LEFT(2),
    STEREO_DUAL_RIGHT(3);

    private int mValue = 0;

    private AudioChannelMode(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * getFromValue(0) gives SINGLE_MONO. An out-of-range int such as 4 or -1 is caught and gives
     * STEREO, not the first constant. createFromParcel reads through here, so the same fallback
     * applies to Parcel data.
     */
    public static AudioChannelMode getFromValue(int value) {
        try {
            return values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return STEREO;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(ordinal());
    }

    public static final Parcelable.Creator<AudioChannelMode> CREATOR = new Parcelable.Creator<AudioChannelMode>() {
        public AudioChannelMode createFromParcel(Parcel in) {
            return AudioChannelMode.getFromValue(in.readInt());
        }

        public AudioChannelMode[] newArray(int size) {
            return new AudioChannelMode[size];
        }
    };
}
