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
        // Reads the trigger layout directly; no type tag is consumed before the handle.
        return new ReminderEventTrigger().readFromParcel(source);
    }

    @Override
    public ReminderEventTrigger[] newArray(int size) {
        return new ReminderEventTrigger[size];
    }

}
