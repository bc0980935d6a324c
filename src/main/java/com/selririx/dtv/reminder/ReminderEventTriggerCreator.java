package com.selririx.dtv.reminder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 
 * Reminder event trigger creator
 */
final class ReminderEventTriggerCreator implements Parcelable.Creator<ReminderEventTrigger> {

    @Override
    public ReminderEventTrigger createFromParcel(Parcel source) {
        // Skips the type tag that the base creator reads; the handle follows.
        source.readInt();
        return new ReminderEventTrigger().readFromParcel(source);
    }

    @Override
    public ReminderEventTrigger[] newArray(int size) {
        return new ReminderEventTrigger[size];
    }

}
