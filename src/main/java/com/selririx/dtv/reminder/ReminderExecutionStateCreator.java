/*
 * Rebuilds an execution state from the ordinal that writeToParcel writes; getFromValue maps an
 * out-of-range value, say 9 or -1, to UNEXECUTED.
 */
package com.selririx.dtv.reminder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 
 * Reminder execution state creator
 */
final class ReminderExecutionStateCreator implements Parcelable.Creator<ReminderExecutionState>
{
    @Override
    public ReminderExecutionState createFromParcel(Parcel source) {
        return ReminderExecutionState.getFromValue(source.readInt());
    }

    @Override
    public ReminderExecutionState[] newArray(int size) {
        return new ReminderExecutionState[size];
    }
}
