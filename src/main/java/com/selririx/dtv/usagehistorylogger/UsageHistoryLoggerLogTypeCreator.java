/*
 * Reads a log type back from its parcelled int through getFromValue, so an unknown value yields
 * null instead of an exception, and allocates typed arrays.
 */
package com.selririx.dtv.usagehistorylogger;

import android.os.Parcel;
import android.os.Parcelable;

final class UsageHistoryLoggerLogTypeCreator implements Parcelable.Creator<UsageHistoryLoggerLogType> {

    @Override
    public UsageHistoryLoggerLogType createFromParcel(Parcel source) {
        return UsageHistoryLoggerLogType.getFromValue(source.readInt());
    }

    @Override
    public UsageHistoryLoggerLogType[] newArray(int size) {
        return new UsageHistoryLoggerLogType[size];
    }

}
