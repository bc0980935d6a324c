package com.selririx.dtv.systemmanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for StandByStatus class.
 * Class name: StandByStatusCreator
 */
final class StandByStatusCreator implements Parcelable.Creator<StandByStatus> {
    /**
     * Method to create StandByStatus from parcelable.
     *
     * @param parcel Parcelable used to create standby status.
     * @return StandByStatus Returns standby status created from parcelable.
     * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
     */
    @Override
    public StandByStatus createFromParcel(Parcel parcel) {
        // Starts from the defaults and then overwrites both fields with two ints read from the
        // parcel, which must be positioned at a StandByStatus.
        return new StandByStatus().readFromParcel(parcel);
    }

    /**
     * NewArray method override.
     *
     * @see android.os.Parcelable.Creator#newArray(int)
     */
    @Override
    public StandByStatus[] newArray(int size) {
        return new StandByStatus[size];
    }
}
