/*
 * Rebuilds OnTouchCreateParams objects from a Parcel for that class's CREATOR field by filling a
 * default instance through readFromParcel.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

final class OnTouchCreateParamsCreator implements Parcelable.Creator<OnTouchCreateParams> {

    @Override
    public OnTouchCreateParams createFromParcel(Parcel source) {
        return new OnTouchCreateParams().readFromParcel(source);
    }

    @Override
    public OnTouchCreateParams[] newArray(int size) {
        return new OnTouchCreateParams[size];
    }

}
