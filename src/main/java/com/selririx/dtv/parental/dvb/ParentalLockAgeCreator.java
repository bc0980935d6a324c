/*
 * Rebuilds a ParentalLockAge from a parcel by reading the ordinal that writeToParcel stored.
 */
package com.selririx.dtv.parental.dvb;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for parental lock age.
 */
final class ParentalLockAgeCreator implements Parcelable.Creator<ParentalLockAge> {

    @Override
    public ParentalLockAge createFromParcel(Parcel source) {
        // An ordinal outside 0 to 20 throws ArrayIndexOutOfBoundsException.
        return ParentalLockAge.values()[source.readInt()];
    }

    @Override
    public ParentalLockAge[] newArray(int size) {
        return new ParentalLockAge[size];
    }
}
