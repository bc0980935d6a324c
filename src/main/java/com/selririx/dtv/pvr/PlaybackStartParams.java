/*
 * Holds the media ID and client tag used when starting a playback and carries them between
 * processes as a Parcelable. PlaybackStartParamsCreator reads back the two ints in the order
 * writeToParcel wrote them.
 */
package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parameters for starting a playback.
 *
 */
public final class PlaybackStartParams implements Parcelable {

    /** Media ID */
    private int mMediaId = 0;

    /** Client tag */
    private int mClientTag = 0;

    /**
     * Both values stay 0 until the two-argument constructor or readFromParcel sets them.
     */
    public PlaybackStartParams() {
        super();
    }

    public PlaybackStartParams(int mediaId, int clientTag) {
        mMediaId = mediaId;
        mClientTag = clientTag;
    }

    /**
     * @return the mediaId
     */
    public int getMediaId() {
        return mMediaId;
    }

    /**
     * @return the clientTag
     */
    public int getClientTag() {
        return mClientTag;
    }

    @Override
    public void writeToParcel(Parcel out, int arg1) {
        // The media ID goes first; readFromParcel must read in this order, or the two values swap.
        out.writeInt(mMediaId);
        out.writeInt(mClientTag);
    }

    public PlaybackStartParams readFromParcel(Parcel in) {

        mMediaId = in.readInt();
        mClientTag = in.readInt();
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable creator
     */
    public static final Parcelable.Creator<PlaybackStartParams> CREATOR = new PlaybackStartParamsCreator();

    @Override
    public String toString() {
        return "PlaybackStartParams [mMediaId=" + mMediaId + ", mClientTag="
                + mClientTag + "]";
    }
}
