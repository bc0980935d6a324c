package com.selririx.dtv.reminder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 
 * Reminder event add creator
 */
final class ReminderEventAddCreator implements Parcelable.Creator<ReminderEventAdd> {

    @Override
    public ReminderEventAdd createFromParcel(Parcel source) {
        // Skips the type tag that the base creator reads; the title follows.
        source.readInt();
        return new ReminderEventAdd().readFromParcel(source);
    }

    @Override
    public ReminderEventAdd[] newArray(int size) {
        return new ReminderEventAdd[size];
    }
}
