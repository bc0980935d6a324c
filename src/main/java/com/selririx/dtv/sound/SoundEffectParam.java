package com.selririx.dtv.sound;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @ingroup A4TVSoundControl
 * @defgroup A4TVSoundEffectParams
 * @ingroup A4TVSoundControl
 * @{
 *          SoundMode effects parameters enum.
 */
public enum SoundEffectParam implements Parcelable {
    /** SRS 3D param */
    SRS_3D(0),

    /** SRS Focus param */
    SRS_FOCUS(1),

    /** SRS TruBass param */
    SRS_TRUBASS(2),

    /** SRS Definition param */
    SRS_DEFINITION(3),

    /** SRS Limiter param */
    SRS_LIMITER(4),

    /** SRS Dialog Clarity param */
    SRS_DIALOG_CLARITY(5),

    /** SRS TruSurround param */
    SRS_TRUSURROUND(6);

    private int mValue = 0;

    /**
     * Private class constructor, with enum internal value
     */
    private SoundEffectParam(int value) {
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
    public static SoundEffectParam getFromValue(int value) {
        try {
            // Lookup is by array position, so each constant's value must equal its ordinal, 0..6.
            // An out-of-range value such as 9 or -1 returns SRS_3D rather than null.
            return values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return SRS_3D;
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
        // The ordinal is written here, and createFromParcel passes it to getFromValue. Reordering
        // the constants changes what a parcel decodes to.
        dest.writeInt(this.ordinal());
    }

    /**
     * Creates enum instance based on internal value for Parcelable.
     */
    public static final Parcelable.Creator<SoundEffectParam> CREATOR = new Parcelable.Creator<SoundEffectParam>() {
        public SoundEffectParam createFromParcel(Parcel in) {
            return SoundEffectParam.getFromValue(in.readInt());
        }

        public SoundEffectParam[] newArray(int size) {
            return new SoundEffectParam[size];
        }
    };
};
/** @} */
