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
        // Fields are read directly with no leading type tag, unlike the base ReminderEvent
        // creator.
        return new ReminderEventRemove().readFromParcel(source);
    }

    @Override
    public ReminderEventRemove[] newArray(int size) {
        return new ReminderEventRemove[size];
    }

}
