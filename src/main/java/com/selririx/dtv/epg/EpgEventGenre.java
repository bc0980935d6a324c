package com.selririx.dtv.epg;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Event Genre
 */
public enum EpgEventGenre implements Parcelable {
    /**
     * All
     */
    GENRE_ALL(0x01),
    /**
     * Movie Drama
     */
    MOVIE_DRAMA(0x02),
    /**
     * News current affairs
     */
    NEWS_CURRENT_AFFAIRS(0x04),
    /**
     * Show game show
     */
    SHOW_GAME_SHOW(0x08),
    /**
     * Sports
     */
    SPORTS(0x10),
    /**
     * Children youth programmes
     */
    CHILDREN_YOUTH_PROGRAMMES(0x20),
    /**
     * Music ballet dance
     */
    MUSIC_BALLET_DANCE(0x40),
    /**
     * Arts culture
     */
    ARTS_CULTURE(0x80),
    /**
     * Social political issues
     */
    SOCIAL_POLITICAL_ISSUES_ECONOMICS(0x100),
    /**
     * Education science factual topics
     */
    EDUCATION_SCIENCE_FACTUAL_TOPICS(0x200),
    /**
     * Leisure hobbies
     */
    LEISURE_HOBBIES(0x400),
    /**
     * Special characteristics
     */
    SPECIAL_CHARACTERISTICS(0x800);

    /**
     * Each value is a single bit (0x01 through 0x800), so several genres can be OR-ed into one
     * mask. Parcelling uses the ordinal, not this value.
     */
    private int mValue = 0;

    private EpgEventGenre(final int value) {
        mValue = value;
    }

    public static final Parcelable.Creator<EpgEventGenre> CREATOR = new Parcelable.Creator<EpgEventGenre>() {
        public EpgEventGenre createFromParcel(final Parcel PC) {
            return EpgEventGenre.getFromValue(PC.readInt());
        }

        public EpgEventGenre[] newArray(final int arg0) {
            return new EpgEventGenre[arg0];
        }
    };

    /**
     * Get the integer value of this enum value.
     *
     * @return The int value.
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Get the enum value from its ordinal.
     *
     * @return The enum value, or GENRE_ALL if out of range.
     */
    public static EpgEventGenre getFromValue(int value) {
        // The lookup is by ordinal, not by bit value. getFromValue(1) returns MOVIE_DRAMA even
        // though GENRE_ALL's value is 0x01. Ordinals outside 0..11 fall back to GENRE_ALL.
        try {
            return EpgEventGenre.values()[value];
        } catch (final ArrayIndexOutOfBoundsException e) {
            // out of range: fall back to GENRE_ALL
        }

        return EpgEventGenre.GENRE_ALL;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The ordinal is what createFromParcel reads back, so reordering the constants changes how
        // existing parcels decode.
        dest.writeInt(ordinal());
    }
}
