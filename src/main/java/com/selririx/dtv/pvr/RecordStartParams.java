package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class which holds information about record start parameters, container which 
 * holds service index, media id and client tag information
 * 
 *
 */
public final class RecordStartParams implements Parcelable {
    /**
     * Defaults are 0 for all three values until a constructor or readFromParcel sets them.
     */
    private int mServiceIndex = 0;
    private int mMediaId = 0;
    private int mClientTag = 0;

    public RecordStartParams () {

    }

    /**
     * Instantiates a new RecordStartParams.
     * @param _serviceIndex service index which is used to start recording
     * @param _mediaID media id
     * @param _clientTag record client tag
     */
    public RecordStartParams(int _serviceIndex,int _mediaID, int _clientTag) {
        // Takes three ints in a row. A call that swaps service index, media id and client tag
        // still compiles.
        mServiceIndex = _serviceIndex;
        mMediaId = _mediaID;
        mClientTag = _clientTag;

    } 

    /**
     * Getter function for obtaining the service index value
     * @return service index value
     */
    public int getServiceIndex() {
        return mServiceIndex;
    }

    /**
     * Getter function for obtaining the media id value
     * @return media id value
     */
    public int getMediaId() {
        return mMediaId;
    }

    /**
     * Getter function for obtaining the client tag value
     * @return client tag value
     */
    public int getClientTag() {
        return mClientTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is service index, media id, client tag. readFromParcel must read in exactly
        // this order, or the values land in the wrong fields.
        dest.writeInt(mServiceIndex);
        dest.writeInt(mMediaId);
        dest.writeInt(mClientTag);
    }

    /**
     * Overwrites all three fields and returns this, which allows the chained call in CREATOR.
     * Calling it on an existing instance replaces that instance's values.
     */
    public RecordStartParams readFromParcel(Parcel source) {
        mServiceIndex = source.readInt();
        mMediaId = source.readInt();
        mClientTag = source.readInt();
        return this;
    }

    public static final Parcelable.Creator<RecordStartParams> CREATOR
            = new Parcelable.Creator<RecordStartParams>() {
        public RecordStartParams createFromParcel(Parcel in) {
            // The no-arg instance starts with zeros, and readFromParcel then overwrites every
            // field.
            return new RecordStartParams().readFromParcel(in);
        }

        public RecordStartParams[] newArray(int size) {
            return new RecordStartParams[size];
        }
    };

    @Override
    public String toString() {
        return "RecordStartParams [mServiceIndex=" + mServiceIndex
            + ", mMediaId= " + mMediaId + ", mClientTag=" + mClientTag + "]";
    }
    
}
