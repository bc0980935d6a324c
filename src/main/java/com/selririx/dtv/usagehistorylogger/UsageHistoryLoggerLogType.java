/*
 * Lists the usage-history log categories, each with an int value passed to the native layer, and
 * parcels each one as its ordinal.
 */
package com.selririx.dtv.usagehistorylogger;

import android.os.Parcel;
import android.os.Parcelable;

public enum UsageHistoryLoggerLogType implements Parcelable {

    WATCH(0),
    RECORD(1),
    RESERVATION(2),
    DLNA(3),
    WRC(4);

    public static final Parcelable.Creator<UsageHistoryLoggerLogType> CREATOR = new
            UsageHistoryLoggerLogTypeCreator();

    private int mValue = -1;

    private UsageHistoryLoggerLogType(int value) {
        mValue = value;
    }

    public int getValue() {
        return this.mValue;
    }

    public static UsageHistoryLoggerLogType getFromValue(int value) {
        try {
            // Indexes by ordinal, which equals the value only because the constants are declared
            // in value order 0 to 4; an index such as 5 or -1 gives null.
            return values()[value];
        } catch (ArrayIndexOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, which the creator reads back through getFromValue.
        dest.writeInt(this.ordinal());
    }

}
