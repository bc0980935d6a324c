/*
 * Holds a check offset and a URI string and flattens them into a Parcel. writeToParcel writes the
 * int and then the string, with no type code or marker, and readFromParcel reads them back in that
 * same order. Changing the order on only one side would misread both fields.
 */
package com.selririx.dtv.epg;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class used to represent EPG service cooperation info.
 *
 */
public class EpgServiceCooperation implements Parcelable {
    private int mCheckOffset = 0;
    private String mUri = "";

    public EpgServiceCooperation() {
        // Repeats the field initializers, so a default instance has offset 0 and an empty URI.
        this.mCheckOffset = 0;
        this.mUri = "";
    }

    public EpgServiceCooperation(int checkOffset, String uri) {
        this.mCheckOffset = checkOffset;
        // uri is stored as given, so it may be null.
        this.mUri = uri;
    }

    /**
     * Sets check offset
     *
     * @param checkOffset Check offset
     */
    public void setCheckOffset(int checkOffset) {
        mCheckOffset = checkOffset;
    }
    /**
     * Gets check offset
     *
     * @return Check offset
     */
    public int getCheckOffset() {
        return mCheckOffset;
    }

    /**
     * Sets URI
     *
     * @param uri URI
     */
    public void setUri(String uri) {
        mUri = uri;
    }

    /**
     * Gets URI
     *
     * @return URI
     */
    public String getUri() {
        return mUri;
    }

    public static final Parcelable.Creator<EpgServiceCooperation> CREATOR = new Parcelable.Creator<EpgServiceCooperation>() {

        @Override
        public EpgServiceCooperation createFromParcel(Parcel source)
        {
            // Builds a default instance and overwrites both fields from the parcel.
            return new EpgServiceCooperation().readFromParcel(source);
        }

        @Override
        public EpgServiceCooperation[] newArray(int size)
        {
            return new EpgServiceCooperation[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        // The int is written first and must be read first in readFromParcel.
        dest.writeInt(mCheckOffset);
        dest.writeString(mUri);
    }

    public EpgServiceCooperation readFromParcel(Parcel in)
    {
        mCheckOffset = in.readInt();
        mUri = in.readString();

        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // For offset 5 and URI "x" this yields [checkOffset=5, uri=x].
        sb.append("[" + "checkOffset=" + mCheckOffset + ", " +
              "uri=" + mUri + "]");

        return sb.toString();
    }

}
