/*
 * Filters on a scramble status flag. It is parcelled as its type code followed by the flag, which
 * is stored as an int because a boolean is carried as 1 or 0.
 */
package com.selririx.dtv.epg;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class used to represent EPG scramble filter data.
 *
 */
public class EpgScrambleFilter extends EpgFilter {
    private boolean mScrambleStatus = false;

    public EpgScrambleFilter() {
        mFilterType = SCRAMBLE_FILTER_TYPE;
    }

    /**
     * Sets scramble status data.
     *
     * @param scrambleStatus scramble status.
     */
    public void setScrambleStatus(boolean scrambleStatus) {
        mScrambleStatus = scrambleStatus;
    }

    /**
     * Gets scramble status data.
     *
     * @return scramble status.
     */
    public boolean getScrambleStatus() {
        return mScrambleStatus;
    }

    public static final Parcelable.Creator<EpgScrambleFilter> CREATOR = new Parcelable.Creator<EpgScrambleFilter>() {

        @Override
        public EpgScrambleFilter createFromParcel(Parcel source)
        {
            // Discards the leading type code so the next int read is the flag.
            source.readInt();
            return new EpgScrambleFilter().readFromParcel(source);
        }

        @Override
        public EpgScrambleFilter[] newArray(int size)
        {
            return new EpgScrambleFilter[size];
        }

    };

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(EpgFilter.SCRAMBLE_FILTER_TYPE);
        // true becomes 1 and false becomes 0.
        dest.writeInt(mScrambleStatus == true ? 1 : 0);
    }

    @Override
    public EpgScrambleFilter readFromParcel(Parcel in)
    {
        int val = in.readInt();
        // Only 1 gives true; any other value, such as 2, reads as false.
        mScrambleStatus = (val == 1 ? true : false);

        return this;
    }
}
