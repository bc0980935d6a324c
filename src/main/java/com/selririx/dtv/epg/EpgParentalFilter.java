/*
 * Filters on a single parental rating value. It is parcelled as its type code followed by the
 * rating, and readFromParcel reads back only the rating.
 */
package com.selririx.dtv.epg;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class used to represent EPG parental filter data.
 *
 */
public class EpgParentalFilter extends EpgFilter {
    private int mParentalRating = 0;

    public EpgParentalFilter() {
        mFilterType = PARENTAL_FILTER_TYPE;
    }

    /**
     * Sets Parental Rating filter data
     *
     * @param parentalRating Parental Rating
     */
    public void setParentalRating(int parentalRating) {
        mParentalRating = parentalRating;
    }
    /**
     * Gets Parental Rating filter data
     *
     * @return Parental Rating
     */
    public int getParentalRating() {
        return mParentalRating;
    }

    public static final Parcelable.Creator<EpgParentalFilter> CREATOR = new Parcelable.Creator<EpgParentalFilter>() {

        @Override
        public EpgParentalFilter createFromParcel(Parcel source)
        {
            // Discards the leading type code so the next int read is the rating.
            source.readInt();
            return new EpgParentalFilter().readFromParcel(source);
        }

        @Override
        public EpgParentalFilter[] newArray(int size)
        {
            return new EpgParentalFilter[size];
        }

    };

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The code goes first so that EpgFilter.CREATOR can pick this class when reading.
        dest.writeInt(EpgFilter.PARENTAL_FILTER_TYPE);
        dest.writeInt(mParentalRating);
    }

    @Override
    public EpgParentalFilter readFromParcel(Parcel in)
    {
        // Expects the type code to have been consumed already, by this CREATOR or by
        // EpgFilter.CREATOR.
        mParentalRating = in.readInt();

        return this;
    }
}
