package com.selririx.dtv.io;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for AspectRatioOutput.
 */
final class AspectRatioOutputCreator implements Parcelable.Creator<AspectRatioOutput> {


    /**
     * Create from parcel.
     *
     * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
     */
    public AspectRatioOutput createFromParcel(Parcel source) {
        // Builds a fresh instance, fills all three fields from the parcel and returns that same
        // object.
        return new AspectRatioOutput().readFromParcel(source);
    }

    /**
     * Create new array.
     *
     * @see android.os.Parcelable.Creator#newArray(int)
     */
    public AspectRatioOutput[] newArray(int size) {
        return new AspectRatioOutput[size];
    }
    
}
