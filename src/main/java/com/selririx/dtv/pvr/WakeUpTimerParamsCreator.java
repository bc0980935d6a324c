/*
 * Rebuilds WakeUpTimerParams from a Parcel for its CREATOR field. A leading zero int gives a null
 * start time; otherwise a TimeDate follows.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

final class WakeUpTimerParamsCreator implements Parcelable.Creator<WakeUpTimerParams> {
    @Override
    public WakeUpTimerParams createFromParcel(Parcel parcel) {
        return new WakeUpTimerParams().readFromParcel(parcel);
    }

    @Override
    public WakeUpTimerParams[] newArray(int size) {
        return new WakeUpTimerParams[size];
    }

}
