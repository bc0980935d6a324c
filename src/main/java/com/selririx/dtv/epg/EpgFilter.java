/*
 * Base type for a family of EPG filters, told apart by an integer type code. Each subclass sets
 * mFilterType in its constructor, and its writeToParcel begins with that code before its own
 * fields. EpgFilter.CREATOR reads the leading code and hands the rest of the parcel to the
 * matching subclass's readFromParcel, so a parcel written by any subclass can be read back as an
 * EpgFilter of the right concrete class. The base class itself writes and reads no fields.
 */
package com.selririx.dtv.epg;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class used to represent general EPG filter.
 *
 */
public class EpgFilter implements Parcelable{
    /** Service filter type*/
    protected static final int SERVICE_FILTER_TYPE  = 0;
    /** Time filter type*/
    protected static final int TIME_FILTER_TYPE  = 1;
    /** Genre filter type*/
    protected static final int GENRE_FILTER_TYPE  = 2;
    /** Parental filter type*/
    protected static final int PARENTAL_FILTER_TYPE  = 3;
    /** Scramble filter type*/
    protected static final int SCRAMBLE_FILTER_TYPE  = 4;
    /** Filter type.*/
    int mFilterType;

    public EpgFilter() {
    }

    /**
     * Gets filter type
     *
     * @return Filter type
     */
    public int getType() {
        // Returns this instance's type, as set by its constructor or createFromParcel.
        return mFilterType;
    }

    public static final Parcelable.Creator<EpgFilter> CREATOR = new Parcelable.Creator<EpgFilter>() {

        @Override
        public EpgFilter createFromParcel(Parcel source)
        {
            // This is the type code that each subclass writes first in its writeToParcel.
            final int type = source.readInt();
            switch(type) {
                case SERVICE_FILTER_TYPE:
                    // The code is already consumed here, so readFromParcel is called directly
                    // rather than the subclass CREATOR, which would read a second int.
                    return new EpgServiceFilter().readFromParcel(source);
                case TIME_FILTER_TYPE:
                    return new EpgTimeFilter().readFromParcel(source);
                case GENRE_FILTER_TYPE:
                    return new EpgGenreFilter().readFromParcel(source);
                case PARENTAL_FILTER_TYPE:
                    return new EpgParentalFilter().readFromParcel(source);
                case SCRAMBLE_FILTER_TYPE:
                    return new EpgScrambleFilter().readFromParcel(source);
                default :
                    break;
            }

            // An unrecognised code yields a plain EpgFilter that reads no fields but keeps the
            // code, so for a code of 7 getType() returns 7.
            EpgFilter filter = new EpgFilter().readFromParcel(source);
            filter.mFilterType = type;
            return filter;
        }

        @Override
        public EpgFilter[] newArray(int size)
        {
            return new EpgFilter[size];
        }

    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes nothing; each subclass overrides this and starts with its type code.
     */
    public void writeToParcel(Parcel dest, int flags)
    {

    }

    /**
     * Reads nothing; subclasses override this with their own return type.
     */
    public EpgFilter readFromParcel(Parcel in)
    {
        return this;
    }
}
