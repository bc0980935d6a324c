/*
 * Wraps a single int so that the parameters for stopping a playback can pass between processes as
 * a Parcelable; PlaybackStopParamsCreator rebuilds the object by reading that int back.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters for stopping a playback.
 * 
 */
public final class PlaybackStopParams implements Parcelable {
    
    private int mDummy = 0;
    
    public PlaybackStopParams() {
        super();
    }
    
    public PlaybackStopParams(int dummy) {
        mDummy = dummy;
    }
    
    /**
     * @return the dummy
     */
    public int getDummy() {
        return mDummy;
    }
    
    @Override
    public void writeToParcel(Parcel out, int arg1) {
        // The parcel holds only this one int, and readFromParcel reads exactly one int back.
        out.writeInt(mDummy);
    }
    
    public PlaybackStopParams readFromParcel(Parcel in) {
        
        mDummy = in.readInt();
        return this;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    /**
     * Parcelable creator
     */
    public static final Parcelable.Creator<PlaybackStopParams> CREATOR = new PlaybackStopParamsCreator();

    @Override
    public String toString() {
        return "PlaybackStopParams [mDummy=" + mDummy + "]";
    }
}
