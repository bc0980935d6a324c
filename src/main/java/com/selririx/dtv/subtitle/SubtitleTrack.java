/*
 * Carries one subtitle track's index, name, language, type and selected flag across Binder as a
 * Parcelable. All fields are set once in the constructor, and only index and name have getters.
 * writeToParcel and createFromParcel move the five values in one fixed order.
 */
package com.selririx.dtv.subtitle;

import android.os.Parcel;
import android.os.Parcelable;

import com.selririx.dtv.types.SubtitleType;

/**
 * Properties of one subtitle track
 */
public class SubtitleTrack implements Parcelable {

    /* Subtitle track index */
    private int mIndex;
    /* Subtitle track name */
    private String mName;
    /* Subtitle track language */
    private String mLanguage;
    /* Subtitle track type */
    private SubtitleType mType;
    /* 1 for the selected track */
    private int mSelected;

    /**
     * Stores the arguments as given, with no check on index or selected.
     */
    public SubtitleTrack(int index, String name, String language, SubtitleType type,
            int selected) {
        mIndex = index;
        mName = name;
        mLanguage = language;
        mType = type;
        mSelected = selected;
    }

    public int getIndex() {
        return mIndex;
    }

    public String getName() {
        return mName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order index, name, language, type, selected must match the reads in
        // createFromParcel, whose arguments Java evaluates left to right. The type travels as its
        // getValue() int and comes back through SubtitleType.getFromValue.
        dest.writeInt(mIndex);
        dest.writeString(mName);
        dest.writeString(mLanguage);
        dest.writeInt(mType.getValue());
        dest.writeInt(mSelected);
    }

    public static final Parcelable.Creator<SubtitleTrack> CREATOR = new Parcelable.Creator<SubtitleTrack>() {
        public SubtitleTrack createFromParcel(Parcel in) {
            return new SubtitleTrack(in.readInt(), in.readString(), in.readString(),
                    SubtitleType.getFromValue(in.readInt()), in.readInt());
        }

        public SubtitleTrack[] newArray(int size) {
            return new SubtitleTrack[size];
        }
    };

    @Override
    public String toString() {
        return "SubtitleTrack [index=" + mIndex + ", name=" + mName + ", language=" + mLanguage
                + ", type=" + mType + ", selected=" + mSelected + "]";
    }
}
