package com.selririx.dtv.scan;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * SignalInfo - Holds information about signal in/on route.
 *
 */
public final class SignalInfo implements Parcelable {

    /**
     * Parcel creator.
     */
    public static final Parcelable.Creator<SignalInfo> CREATOR
            = new SignalInfoCreator();

    /**
     * Bit error level.
     */
    private String mBitErrorLevel = "";

    /**
     * Signal strength.
     */
    private int mSignalStrength = 0;

    /**
     * Signal quality.
     */
    private int mSignalQuality = 0;

    /**
     * default constructor
     */
    public SignalInfo() {

    }

    /**
     * constructor
     *
     * @param bitErrorLevel  Bit error level for route
     * @param signalStrength Signal strength for route
     * @param signalQuality  Signal quality for route
     */
    public SignalInfo(String bitErrorLevel, int signalStrength, int signalQuality) {
        // Copies the given string. A null bitErrorLevel throws NullPointerException here, so
        // callers must pass at least an empty string.
        this.mBitErrorLevel = new String(bitErrorLevel);
        this.mSignalStrength = signalStrength;
        this.mSignalQuality = signalQuality;
    }

    /**
     * get bit error level
     *
     * @return {@link String}
     */
    public String getBitErrorLevel() {
        return mBitErrorLevel;
    }

    /**
     * Get signal strength
     *
     * @return {@link Integer}
     */
    public int getSignalStrenght() {
        return mSignalStrength;
    }

    /**
     * Get signal quality
     *
     * @return {@link Integer}
     */
    public int getSignalQuality() {
        return mSignalQuality;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is string, strength, quality. readFromParcel must read the same order, or the
        // ints end up in the wrong fields.
        dest.writeString(mBitErrorLevel);
        dest.writeInt(mSignalStrength);
        dest.writeInt(mSignalQuality);
    }

    /**
     * read data from parcel
     *
     * @param in input parcel
     * @return object of type {@link SignalInfo}
     */
    public SignalInfo readFromParcel(Parcel in) {
        // readString yields null when null was written. After this call the field can be null,
        // although both constructors leave it non-null.
        mBitErrorLevel = in.readString();
        mSignalStrength = in.readInt();
        mSignalQuality = in.readInt();
        return this;
    }

    @Override
    public String toString() {
        String printMsg = "SignalInfo [bitErrorLevel=" + mBitErrorLevel +
                ", signalStrength=" + mSignalStrength +
                ", signalQuality=" + mSignalQuality + "]";
        return printMsg;
    }

}
