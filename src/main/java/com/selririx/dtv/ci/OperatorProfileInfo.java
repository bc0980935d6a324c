/*
 * Carries one CI+ operator profile as a Parcelable. The constructor fills ten private fields, and
 * no shown code changes them afterwards. writeToParcel writes them in a fixed order, and CREATOR
 * reads them back in that same order into the constructor.
 */
package com.selririx.dtv.ci;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Operator profile stored by a CI+ CAM
 */
public class OperatorProfileInfo implements Parcelable {

    private int mOriginalNetworkId;
    private int mCicamIdentifier;
    private byte mInfoVersion;
    private byte mNitVersion;
    private byte mErrorFlag;
    private byte mRefreshRequestFlag;
    private int mRefreshRequestDate;
    private byte mRefreshRequestTime;
    private String mLanguageCode;
    private String mName;

    public OperatorProfileInfo(int originalNetworkId, int cicamIdentifier, byte infoVersion,
            byte nitVersion, byte errorFlag, byte refreshRequestFlag, int refreshRequestDate,
            byte refreshRequestTime, String languageCode, String name) {
        mOriginalNetworkId = originalNetworkId;
        mCicamIdentifier = cicamIdentifier;
        mInfoVersion = infoVersion;
        mNitVersion = nitVersion;
        mErrorFlag = errorFlag;
        mRefreshRequestFlag = refreshRequestFlag;
        mRefreshRequestDate = refreshRequestDate;
        mRefreshRequestTime = refreshRequestTime;
        mLanguageCode = languageCode;
        mName = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match createFromParcel exactly (int, int, four bytes, int, byte, two
        // strings); changing one side alone shifts every later field.
        dest.writeInt(mOriginalNetworkId);
        dest.writeInt(mCicamIdentifier);
        dest.writeByte(mInfoVersion);
        dest.writeByte(mNitVersion);
        dest.writeByte(mErrorFlag);
        dest.writeByte(mRefreshRequestFlag);
        dest.writeInt(mRefreshRequestDate);
        dest.writeByte(mRefreshRequestTime);
        // writeString accepts null and readString gives null back, so a missing language or name
        // survives the round trip.
        dest.writeString(mLanguageCode);
        dest.writeString(mName);
    }

    public static final Parcelable.Creator<OperatorProfileInfo> CREATOR = new Parcelable.Creator<OperatorProfileInfo>() {
        public OperatorProfileInfo createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the constructor's
            // parameter order, which is the write order.
            return new OperatorProfileInfo(in.readInt(), in.readInt(), in.readByte(),
                    in.readByte(), in.readByte(), in.readByte(), in.readInt(), in.readByte(),
                    in.readString(), in.readString());
        }

        public OperatorProfileInfo[] newArray(int size) {
            return new OperatorProfileInfo[size];
        }
    };

    @Override
    public String toString() {
        // Only the network id, CICAM id, name and language are shown; the versions, flags and
        // refresh fields are left out.
        return "OperatorProfileInfo [onid=" + mOriginalNetworkId + ", cicam=" + mCicamIdentifier
                + ", name=" + mName + ", language=" + mLanguageCode + "]";
    }
}
