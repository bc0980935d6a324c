package com.selririx.dtv.systemmanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for WakeUpSourceSet class.
 * Class name: WakeUpSourceSetCreator
 */
final class WakeUpSourceSetCreator implements Parcelable.Creator<WakeUpSourceSet> {
    /**
     * CreateFromParcel method override.
     *
     * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
     */
    @Override
    public WakeUpSourceSet createFromParcel(Parcel parcel) {
        // A new set starts with mask 0 and takes the next int in the parcel as its mask, with no
        // check against the defined bits.
        return new WakeUpSourceSet().readFromParcel(parcel);
    }

    /**
     * NewArray method override.
     *
     * @see android.os.Parcelable.Creator#newArray(int)
     */
    @Override
    public WakeUpSourceSet[] newArray(int size) {
        return new WakeUpSourceSet[size];
    }
}
