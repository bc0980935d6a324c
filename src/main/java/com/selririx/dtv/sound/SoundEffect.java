package com.selririx.dtv.sound;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @ingroup A4TVSoundControl
 * @defgroup A4TVSEMEffects
 * @ingroup A4TVSoundControl
 * @{
 *          SoundMode effects enum.
 */
public enum SoundEffect implements Parcelable {
    /** Enable/disable DOLBY_PROLOGIC2 */
    DOLBY_PROLOGIC2(0),
    /** Enable/disable VIRTUAL_DOLBY_SPEAKER */
    VIRTUAL_DOLBY_SPEAKER(1),
    /** Enable/disable SRS */
    SRS(2),
    /** Enable/disable EXPANDED_SPATIAL_STEREO */
    EXPANDED_SPATIAL_STEREO(3),
    /** Enable/disable EXPANDED_PSEUDO_STEREO */
    EXPANDED_PSEUDO_STEREO(4);

    private int mValue = 0;

    /**
     * Private class constructor, with enum internal value
     */
    private SoundEffect(int value) {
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
    public static SoundEffect getFromValue(int value) {
        try {
            // Lookup is by array position, so each constant's value must equal its ordinal, 0..4.
            // An out-of-range value such as 7 or -1 returns SRS rather than null.
            return values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return SRS;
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
        // The ordinal is written here and read back through getFromValue. The round trip holds
        // only while ordinal and value stay equal.
        dest.writeInt(this.ordinal());
    }

    /**
     * Creates enum instance based on internal value for Parcelable.
     */
    public static final Parcelable.Creator<SoundEffect> CREATOR = new Parcelable.Creator<SoundEffect>() {
        public SoundEffect createFromParcel(Parcel in) {
            return SoundEffect.getFromValue(in.readInt());
        }

        public SoundEffect[] newArray(int size) {
            return new SoundEffect[size];
        }
    };
};
/** @} */
