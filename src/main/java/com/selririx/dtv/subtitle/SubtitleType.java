/*
 * Subtitle kinds as a Parcelable enum whose values 0 to 2 equal their ordinals. Ints map back by
 * array index, with DVB as the fallback.
 */
package com.selririx.dtv.subtitle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Subtitle kind: DVB subtitles, closed captions or superimpose.
 */
public enum SubtitleType implements Parcelable {
    DVB(0),
    CC(1),
    SIMP(2);

    private int mValue = 0;

    private SubtitleType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * getFromValue(2) gives SIMP. A 3 or -1 is caught and gives DVB, and the same holds for ints
     * read by createFromParcel.
     */
    public static SubtitleType getFromValue(int value) {
        try {
            return values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return DVB;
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

    public static final Parcelable.Creator<SubtitleType> CREATOR = new Parcelable.Creator<SubtitleType>() {
        public SubtitleType createFromParcel(Parcel in) {
            return SubtitleType.getFromValue(in.readInt());
        }

        public SubtitleType[] newArray(int size) {
            return new SubtitleType[size];
        }
    };
}
