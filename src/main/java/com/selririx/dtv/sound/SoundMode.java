package com.selririx.dtv.sound;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @ingroup A4TVSoundControl
 * @defgroup A4TVSoundModes A4TVSoundModes
 * @ingroup A4TVSoundControl
 * @{
 *          Sound mode enum.
 */
public enum SoundMode implements Parcelable {
    /** Standard sound mode. */
    STANDARD(0),
    /** Music sound mode. */
    MUSIC(1),
    /** Movie sound mode. */
    MOVIE(2),
    /** Sport sound mode. */
    SPORT(3),
    /** Speech sound mode. */
    SPEECH(4),
    /** User sound mode. */
    USER(5);

    private int mValue = 0;

    /**
     * Private class constructor, with enum internal value
     */
    private SoundMode(int value) {
        mValue = value;
    }

    /**
     * Return enum internal value
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Return enum instance based on internal value
     */
    public static SoundMode getFromValue(int value) {
        try {
            // Lookup is by array position, so each constant's value must equal its ordinal, 0..5.
            // An out-of-range value such as 6 or -1 returns STANDARD rather than null.
            return values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return STANDARD;
        }
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshalled representation.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ordinal is written here and read back via getFromValue. The round trip holds only
        // while ordinal and value stay equal.
        dest.writeInt(this.ordinal());
    }

    /**
     * Creates enum instance based on internal value for Parcelable.
     */
    public static final Parcelable.Creator<SoundMode> CREATOR = new Parcelable.Creator<SoundMode>() {
        public SoundMode createFromParcel(Parcel in) {
            return SoundMode.getFromValue(in.readInt());
        }

        public SoundMode[] newArray(int size) {
            return new SoundMode[size];
        }
    };
};
/** @} */
