/*
 * Subtitle modes as a Parcelable enum whose values equal their ordinals. Ints map back by array
 * index, with TRANSLATION as the fallback.
 */
package com.selririx.dtv.subtitle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Subtitle mode, in the order of the native MAL_US_SubtitleMode.
 */
public enum SubtitleMode implements Parcelable {
    TRANSLATION(0),
    HEARING_IMPAIRED(1);

    private int mValue = 0;

    private SubtitleMode(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * getFromValue(1) gives HEARING_IMPAIRED. Any int outside 0 to 1 is caught and gives
     * TRANSLATION, also when it is read through createFromParcel.
     */
    public static SubtitleMode getFromValue(int value) {
        try {
            return values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return TRANSLATION;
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

    public static final Parcelable.Creator<SubtitleMode> CREATOR = new Parcelable.Creator<SubtitleMode>() {
        public SubtitleMode createFromParcel(Parcel in) {
            return SubtitleMode.getFromValue(in.readInt());
        }

        public SubtitleMode[] newArray(int size) {
            return new SubtitleMode[size];
        }
    };
}
