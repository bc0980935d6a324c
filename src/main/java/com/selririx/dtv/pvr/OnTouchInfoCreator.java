/*
 * Rebuilds OnTouchInfo objects from a Parcel for OnTouchInfo.CREATOR by filling a default instance
 * through readFromParcel.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

final class OnTouchInfoCreator implements Parcelable.Creator<OnTouchInfo> {

    @Override
    public OnTouchInfo createFromParcel(Parcel source) {
        return new OnTouchInfo().readFromParcel(source);
    }

    @Override
    public OnTouchInfo[] newArray(int size) {
        return new OnTouchInfo[size];
    }

}
