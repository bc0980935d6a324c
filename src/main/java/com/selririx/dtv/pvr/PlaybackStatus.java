/*
 * Wraps a single int so that a playback status can pass between processes as a Parcelable;
 * PlaybackStatusCreator rebuilds it by reading that one int back.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Playback status.
 *
 */
public final class PlaybackStatus implements Parcelable {

    private int mDummy = 0;

    public PlaybackStatus() {
        super();
    }

    public PlaybackStatus(int dummy) {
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
        // The parcel holds only this one int, so the writer and the reader have no field order to
        // keep in step.
        out.writeInt(mDummy);
    }

    public PlaybackStatus readFromParcel(Parcel in) {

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
    public static final Parcelable.Creator<PlaybackStatus> CREATOR = new PlaybackStatusCreator();

    @Override
    public String toString() {
        return "PlaybackStatus [mDummy=" + mDummy + "]";
    }
}
