/*
 * Defines service-list filter flags, each a distinct single bit, so ServiceListFilterSet can OR
 * them into one int mask. As a Parcelable, a constant travels as its ordinal, and CREATOR decodes
 * it with getFromValue.
 */
package com.selririx.dtv.service;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ServiceListFilter class
 *
 */
public enum ServiceListFilter implements Parcelable{

    TV(0x00000001),

    RADIO(0x00000002),

    DATA(0x00000004),

    SCRAMBLED(0x00000008),

    FREE_TO_AIR(0x00000010),

    DVB_S(0x00000020),

    DVB_T(0x00000040),

    DVB_C(0x00000080),

    IP(0x00000100),

    ;

    private int mValue = 0;

    private ServiceListFilter(int value){
        mValue = value;
    }

    public int getValue(){
        return mValue;
    }

    /**
     * Treats value as an ordinal index into values(), not as the bit value: getFromValue(1) gives
     * RADIO. Any index outside 0 to 8, including a negative one, gives TV.
     */
    public static ServiceListFilter getFromValue(int value)
    {
        try {
            return ServiceListFilter.values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return TV;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ServiceListFilter> CREATOR = new Parcelable.Creator<ServiceListFilter>() {
        public ServiceListFilter createFromParcel(Parcel in) {
            return getFromValue(in.readInt());
        }

        public ServiceListFilter[] newArray(int size) {
            return new ServiceListFilter[size];
        }
    };

}
