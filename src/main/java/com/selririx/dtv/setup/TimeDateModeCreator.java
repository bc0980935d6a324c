/*
 * Rebuilds a TimeDateMode from the int that writeToParcel wrote; getFromValue maps unknown values
 * to SEMI_AUTOMATIC.
 */
package com.selririx.dtv.setup;

import android.os.Parcel;
import android.os.Parcelable;

final class TimeDateModeCreator implements Parcelable.Creator<TimeDateMode> {
    @Override
    public TimeDateMode createFromParcel(Parcel in) {

        return TimeDateMode.getFromValue(in.readInt());
    }

    @Override
    public TimeDateMode[] newArray(int size) {
        return new TimeDateMode[size];
    }
}
