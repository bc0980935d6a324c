/*
 * Lets Android rebuild TimerCreateParams objects from a Parcel by filling a default instance
 * through readFromParcel, and allocates typed arrays.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

final class TimerCreateParamsCreator implements Parcelable.Creator<TimerCreateParams> {
    @Override
    public TimerCreateParams createFromParcel(Parcel source) {
        return new TimerCreateParams().readFromParcel(source);
    }

    @Override
    public TimerCreateParams[] newArray(int size) {
        return new TimerCreateParams[size];
    }

}
