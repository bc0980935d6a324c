/*
 * Stores a set of genres as one int bitmask, built by OR-ing each genre's value and expanded again
 * by testing every genre against the mask. In a parcel, the type code comes first, followed by the
 * mask.
 */
package com.selririx.dtv.epg;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

/**
 * A class used to represent EPG filter data
 *
 */
public class EpgGenreFilter extends EpgFilter {
    private int mGenre = 0;

    public EpgGenreFilter() {
        mFilterType = GENRE_FILTER_TYPE;
    }

    /**
     * Sets genre data
     *
     * @param genre EnumSet of EpgEventGenre elements
     */
    public void setGenre(EnumSet<EpgEventGenre> genre) {
        // Clearing the mask first makes each call replace the previous set instead of merging with
        // it.
        mGenre = 0;
        for(EpgEventGenre g : genre) {
            mGenre |= g.getValue();
        }
    }
    /**
     * Gets genre data
     *
     * @return genre data
     */
    public EnumSet<EpgEventGenre> getGenre() {
        EnumSet<EpgEventGenre> genresArray = EnumSet.noneOf(EpgEventGenre.class);
        EnumSet<EpgEventGenre> allGenres = EnumSet.allOf(EpgEventGenre.class);

        //loop through the entire genre list
        for(EpgEventGenre g : allGenres) {
            // A genre is included only when all of its bits are set; with two genres of values 1
            // and 4 the mask is 5 and both come back, while a genre of value 0 would always be
            // included.
            if((mGenre & g.getValue()) == g.getValue()) {
                genresArray.add(g);
            }
        }

        return genresArray;
    }

    public static final Parcelable.Creator<EpgGenreFilter> CREATOR = new Parcelable.Creator<EpgGenreFilter>() {

        @Override
        public EpgGenreFilter createFromParcel(Parcel source)
        {
            // Skips the type code that writeToParcel puts before the mask.
            source.readInt();
            return new EpgGenreFilter().readFromParcel(source);
        }

        @Override
        public EpgGenreFilter[] newArray(int size)
        {
            return new EpgGenreFilter[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(EpgFilter.GENRE_FILTER_TYPE);
        dest.writeInt(mGenre);
    }

    @Override
    public EpgGenreFilter readFromParcel(Parcel in)
    {
        // Reads only the mask, so the caller must already have consumed the type code.
        mGenre = in.readInt();

        return this;
    }
}
