package com.selririx.dtv.systemmanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for WakeUpSource class.
 * Class name: WakeUpSourceCreator
 */
final class WakeUpSourceCreator implements Parcelable.Creator<WakeUpSource> {
    /**
     * CreateFromParcel method override.
     *
     * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
     */
    @Override
    public WakeUpSource createFromParcel(Parcel parcel) {
        // Reads a position, not a bit; a value outside 0..8 throws ArrayIndexOutOfBoundsException
        // instead of using getFromValue's fallback.
        return WakeUpSource.values()[parcel.readInt()];
    }

    /**
     * NewArray method override.
     *
     * @see android.os.Parcelable.Creator#newArray(int)
     */
    @Override
    public WakeUpSource[] newArray(int size) {
        return new WakeUpSource[size];
    }
}
