/*
 * Filters on a single service index. It is parcelled as its type code followed by the index, and
 * readFromParcel reads back only the index.
 */
package com.selririx.dtv.epg;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class used to represent EPG service filter data.
 *
 */
public class EpgServiceFilter extends EpgFilter {
    private int mServiceIndex = 0;

    public EpgServiceFilter() {
        mFilterType = SERVICE_FILTER_TYPE;
    }

    /**
     * Gets service index.
     *
     * @return Service index.
     */
    public int getServiceIndex() {
        return mServiceIndex;
    }

    /**
     * Sets service index.
     *
     * @param serviceIndex Service index.
     */
    public void setServiceIndex(int serviceIndex) {
        mServiceIndex = serviceIndex;
    }

    public static final Parcelable.Creator<EpgServiceFilter> CREATOR = new Parcelable.Creator<EpgServiceFilter>() {

        @Override
        public EpgServiceFilter createFromParcel(Parcel source)
        {
            // Discards the leading type code so the next int read is the index.
            source.readInt();
            return new EpgServiceFilter().readFromParcel(source);
        }

        @Override
        public EpgServiceFilter[] newArray(int size)
        {
            return new EpgServiceFilter[size];
        }

    };

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The code goes first so that EpgFilter.CREATOR can pick this class when reading.
        dest.writeInt(EpgFilter.SERVICE_FILTER_TYPE);
        dest.writeInt(mServiceIndex);
    }

    @Override
    public EpgServiceFilter readFromParcel(Parcel in)
    {
        // Expects the type code to have been consumed already, by this CREATOR or by
        // EpgFilter.CREATOR.
        mServiceIndex = in.readInt();

        return this;
    }
}
