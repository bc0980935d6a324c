/*
 * Rebuilds SmartCreateParams from a Parcel for its CREATOR field and allocates typed arrays.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;

/**
 * {@link android.os.Parcelable Parcelable} creator.
 */
final class SmartCreateParamsCreator implements android.os.Parcelable.Creator<SmartCreateParams> {

    /**
     * {@inheritDoc}
     */
    @Override
    public SmartCreateParams createFromParcel(Parcel src) {
        // readFromParcel overwrites every default field, in write order.
        return new SmartCreateParams().readFromParcel(src);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SmartCreateParams[] newArray(int size) {
        // Elements start null.
        return new SmartCreateParams[size];
    }
}
