package com.selririx.dtv.pvr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @brief URL Time-shift record start parameters object. The object holds all
 * parameters that are required, in order to start recording to URL.
 */
public final class TimeshiftURLRecordStartParams implements Parcelable {

    /*
     * This is used for deserializing.
     */
    public static final Parcelable.Creator<TimeshiftURLRecordStartParams> CREATOR =
            new TimeshiftURLRecordStartParamsCreator();

    /** @brief Record URL. */
    private String mURL = "";
    /** @brief Client tag. */
    private int mClientTag;

    public TimeshiftURLRecordStartParams() {
    }

    /**
     * The URL is stored as given, null included; only the no-argument constructor guarantees an
     * empty string.
     */
    public TimeshiftURLRecordStartParams(String uRL, int clientTag) {
        mURL = uRL;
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
     * @brief Get client tag.
     *
     * @return Client tag.
     */
    public int getClientTag() {
        return mClientTag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order is URL, then client tag. readFromParcel reads in this exact order, and
        // swapping either side misreads both fields.
        parcel.writeString(mURL);
        parcel.writeInt(mClientTag);
    }

    public TimeshiftURLRecordStartParams readFromParcel(Parcel parcel) {
        // A null written by writeString comes back as null here, replacing the empty-string
        // default.
        mURL = parcel.readString();
        mClientTag = parcel.readInt();
        return this;
    }

    @Override
    public String toString() {
        return "TimeshiftURLRecordStartParams [mURL=" + mURL + ", mClientTag=" + mClientTag + "]";
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
