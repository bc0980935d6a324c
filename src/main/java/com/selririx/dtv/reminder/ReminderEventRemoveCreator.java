package com.selririx.dtv.reminder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 
 * Reminder event remove creator
 */
final class ReminderEventRemoveCreator implements Parcelable.Creator<ReminderEventRemove> {

    @Override
    public ReminderEventRemove createFromParcel(Parcel source) {
        // Skips the type tag that the base ReminderEvent creator reads; the fields follow.
        source.readInt();
        return new ReminderEventRemove().readFromParcel(source);
    }

    @Override
    public ReminderEventRemove[] newArray(int size) {
        return new ReminderEventRemove[size];
    }

}
