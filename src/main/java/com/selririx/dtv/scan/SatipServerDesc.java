package com.selririx.dtv.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * SatipServerDesc class wraps SAT>IP server description
 *
  */
public final class SatipServerDesc implements Parcelable {
    /**
     * Friendly name of remote SAT>IP server
     */
    private String mFriendlyName = "";

    /**
     * SAT>IP server UDN
     */
    private String mUdn = "";

    /**
     * Getter for SAT>IP server friendly name
     *
     * @return SAT>IP server friendly name
     */
    public String getFriendlyName() {
        return mFriendlyName;
    }

    /**
     * Getter for SAT>IP server UDN
     *
     * @return SAT>IP server UDN
     */
    public String getUdn() {
        return mUdn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order must match readFromParcel: friendly name first, then UDN.
        out.writeString(mFriendlyName);
        out.writeString(mUdn);
    }

    /**
     * Fills this instance and returns it so the creator can chain the call. A null written for
     * either string reads back as null and replaces the empty default.
     */
    public SatipServerDesc readFromParcel(Parcel in) {
        mFriendlyName = in.readString();
        mUdn = in.readString();

        return this;
    }

    @Override
    public String toString() {
        return "SatipServerDesc [friendlyName = " + mFriendlyName
                  + ", UDN = " + mUdn
                  + "]";
    }

    /**
     * CREATOR that is used by Android framework to create object of this class
     */
    public static final Creator<SatipServerDesc> CREATOR = new SatipServerDescCreator();
}
