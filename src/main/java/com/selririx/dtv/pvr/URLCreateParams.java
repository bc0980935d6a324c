package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * URL create parameters.
 */
public final class URLCreateParams implements Parcelable {

    /**
     * This is used for deserializing
     */
    public static final Parcelable.Creator<URLCreateParams> CREATOR = new URLCreateParamsCreator();

    /** @brief Route id. */
    private int mRouteId = 0;
    /** @brief Service index. */
    private int mServiceIndex = 0;
    /** @brief Target URL. */
    private String mURL = "";
    /** @brief Handle. */
    private int mHandle = -1;

    /**
     * Defaults are route 0, service 0, an empty URL and handle -1.
     */
    public URLCreateParams() {
    }

    public URLCreateParams(int routeId, int serviceIndex, String uRL, int handle) {
        mRouteId = routeId;
        mServiceIndex = serviceIndex;
        mURL = uRL;
        mHandle = handle;
    }

    /**
     * @brief Get target routeID.
     *
     * @return Route id.
     */
    public int getRouteId() {
        return mRouteId;
    }

    /**
     * @brief Get service index.
     *
     * @return Service index.
     */
    public int getServiceIndex() {
        return mServiceIndex;
    }

    /**
     * @brief Get target URL.
     *
     * @return Target URL.
     */
    public String getURL() {
        return mURL;
    }

    /**
     * @brief Get handle.
     *
     * @return Handle.
     */
    public int getHandle() {
        return mHandle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The wire order is route id, service index, URL, handle. A parcel carries no field names,
        // so readFromParcel must follow this order field by field.
        parcel.writeInt(mRouteId);
        parcel.writeInt(mServiceIndex);
        parcel.writeString(mURL);
        parcel.writeInt(mHandle);
    }

    public URLCreateParams readFromParcel(Parcel parcel) {
        // Reads in write order; a null URL round-trips as null.
        mRouteId = parcel.readInt();
        mServiceIndex = parcel.readInt();
        mURL = parcel.readString();
        mHandle = parcel.readInt();
        return this;
    }

    @Override
    public String toString() {
        // The URL is left out, so this text shows only the three ints.
        return "URLCreateParams [mRouteId=" + mRouteId + ",mServiceIndex=" + mServiceIndex
                + ", mHandle=" + mHandle + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
