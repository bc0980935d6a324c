/*
 * Packs a set of ServiceListFilter flags into one int bitmask, unpacks it again, and parcels the
 * mask as a single int.
 */
package com.selririx.dtv.service;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.EnumSet;

/**
 * ServiceListFilterSet class
 */
public class ServiceListFilterSet implements Parcelable{

    private int mFilter = 0;

    /**
     * Clears the mask, then ORs in each flag's bit, so {TV, IP} gives 0x001 | 0x100 = 0x101. An
     * empty set gives 0, and a null set throws NullPointerException.
     */
    public void setFilter(EnumSet<ServiceListFilter> filterSet){
        mFilter = 0;
        for(ServiceListFilter filter : filterSet){
            mFilter |= filter.getValue();
        }
    }

    public int getFilter()
    {
        return mFilter;
    }

    /**
     * Rebuilds the set by testing every constant's bit against the mask, so 0x101 yields {TV, IP}.
     * Bits that match no constant are ignored, and each call returns a new EnumSet.
     */
    public EnumSet<ServiceListFilter> getFilterSet(){
        EnumSet<ServiceListFilter> filterSet = EnumSet.noneOf(ServiceListFilter.class);
        EnumSet<ServiceListFilter> all = EnumSet.allOf(ServiceListFilter.class);

        for(ServiceListFilter filter : all){
            if((mFilter & filter.getValue() ) == filter.getValue()){
                filterSet.add(filter);
            }
        }

        return filterSet;
    }
    /*
     * (non-Javadoc)
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /*
     * (non-Javadoc)
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(mFilter);
    }

    public ServiceListFilterSet readFromParcel(Parcel dest) {
        this.mFilter = dest.readInt();
        return this;
    }

    public static final Parcelable.Creator<ServiceListFilterSet> CREATOR = new Parcelable.Creator<ServiceListFilterSet>()
    {
        @Override
        public ServiceListFilterSet createFromParcel(Parcel in)
        {
            return new ServiceListFilterSet().readFromParcel(in);
        }

        @Override
        public ServiceListFilterSet[] newArray(int size)
        {
            return new ServiceListFilterSet[size];
        }
    };
}
