/*
 * Equalizer bands as a Parcelable enum whose values 0 to 4 equal their ordinals. getFromValue
 * indexes values() and falls back to BAND_1.
 */
package com.selririx.dtv.sound;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Equalizer band, in the order of the native MAL_SOUND_AudioEqualizerBand.
 */
public enum AudioEqualizerBand implements Parcelable {
    BAND_1(0),
    BAND_2(1),
    BAND_3(2),
    BAND_4(3),
    BAND_5(4);

    private int mValue = 0;

    private AudioEqualizerBand(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * getFromValue(4) gives BAND_5. A 5 or -1 is caught and gives BAND_1, which is also what
     * createFromParcel yields for such input.
     */
    public static AudioEqualizerBand getFromValue(int value) {
        try {
            return values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return BAND_1;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes the ordinal, the same number as getValue(), so createFromParcel gets back the
        // constant that was written.
        out.writeInt(ordinal());
    }

    public static final Parcelable.Creator<AudioEqualizerBand> CREATOR = new Parcelable.Creator<AudioEqualizerBand>() {
        public AudioEqualizerBand createFromParcel(Parcel in) {
            return AudioEqualizerBand.getFromValue(in.readInt());
        }

        public AudioEqualizerBand[] newArray(int size) {
            return new AudioEqualizerBand[size];
        }
    };
}
