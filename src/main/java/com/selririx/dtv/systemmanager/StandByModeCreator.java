package com.selririx.dtv.systemmanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for StandByMode class.
 * Class name: StandByModeCreator
 */
final class StandByModeCreator implements Parcelable.Creator<StandByMode> {
    /**
     * CreateFromParcel method override.
     *
     * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
     */
    @Override
    public StandByMode createFromParcel(Parcel parcel) {
        // Out-of-range ints decode to RCU through getFromValue rather than throwing.
        return StandByMode.getFromValue(parcel.readInt());
    }

    /**
     * NewArray method override.
     *
     * @see android.os.Parcelable.Creator#newArray(int)
     */
    @Override
    public StandByMode[] newArray(int size) {
        return new StandByMode[size];
    }
}
