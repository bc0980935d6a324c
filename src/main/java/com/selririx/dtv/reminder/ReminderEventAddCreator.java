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
        // Unlike the base creator, no type tag is read first; the title comes straight away.
        return new ReminderEventAdd().readFromParcel(source);
    }

    @Override
    public ReminderEventAdd[] newArray(int size) {
        return new ReminderEventAdd[size];
    }
}
