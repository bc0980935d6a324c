package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * URL record start parameters.
 */
public final class URLRecordStartParams implements Parcelable {

    /**
     * This is used for deserializing
     */
    public static final Parcelable.Creator<URLRecordStartParams> CREATOR =
            new URLRecordStartParamsCreator();

    /** @brief Record URL. */
    private String mURL;
    /** @brief Media id. */
    private int mMediaId;
    /** @brief Client tag. */
    private int mClientTag;

    /**
     * Unlike the timeshift variant, the URL defaults to null here, not an empty string; both ints
     * start at 0.
     */
    public URLRecordStartParams() {
    }

    public URLRecordStartParams(String uRL, int mediaId, int clientTag) {
        mURL = uRL;
        mMediaId = mediaId;
        mClientTag = clientTag;
    }

    /**
     * @brief Get record URL.
     *
     * @return Target URL.
     */
    public String getURL() {
        return mURL;
    }

    /**
     * @brief Get media id.
     *
     * @return Media id.
     */
    public int getMediaId() {
        return mMediaId;
    }

    /**
     * @brief Get client tag.
     *
     * @return Client tag.
     */
    public int getClientTag() {
        return mClientTag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order is URL, media id, client tag; readFromParcel relies on exactly this sequence.
        parcel.writeString(mURL);
        parcel.writeInt(mMediaId);
        parcel.writeInt(mClientTag);
    }

    public URLRecordStartParams readFromParcel(Parcel parcel) {
        // Reads in write order; a null URL round-trips as null.
        mURL = parcel.readString();
        mMediaId = parcel.readInt();
        mClientTag = parcel.readInt();
        return this;
    }

    @Override
    public String toString() {
        return "URLRecordStartParams [mURL=" + mURL + ", mMediaId= " + mMediaId
                + ", mClientTag=" + mClientTag + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
