/*
 * Enumerates the DRM library kinds. Each value number equals its ordinal, which getFromValue and
 * the parcel form both rely on. Parcelling writes the ordinal, and reading maps it back through
 * getFromValue.
 */
package com.selririx.dtv.drm;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * DRM type enumeration class
 *  
 */
public enum DrmType implements Parcelable {

    DRM_NO(0),
    DRM_MARLIN(1);

    private int mValue = 0;

    /**
     * Constructor
     * 
     * @param value
     *            of DrmType
     */
    DrmType(int value) {
        this.mValue = value;
    }

    /**
     * Get value
     * 
     * @return value
     */
    public int getValue() {
        return mValue;
    }

    /**
     * Get DrmType from value
     * 
     * @param pos
     *            DrmType position
     * @return DrmType if exists, otherwise DRM_NO
     */
    public static DrmType getFromValue(int pos) {
        DrmType ret = DRM_NO;

        try {
            DrmType array[] = DrmType.values();
            // An out-of-range index, negative included, throws and is caught, leaving DRM_NO:
            // getFromValue(1) gives DRM_MARLIN and getFromValue(5) gives DRM_NO.
            ret = array[pos];
        } catch (ArrayIndexOutOfBoundsException e) {

        }

        return ret;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());        
    }

    public static final Parcelable.Creator<DrmType> CREATOR = new Creator<DrmType>()
    {
        @Override
        public DrmType createFromParcel(Parcel source)
        {
            return DrmType.getFromValue(source.readInt());
        }

        @Override
        public DrmType[] newArray(int size)
        {
            return new DrmType[size];
        }
    };
   
}
