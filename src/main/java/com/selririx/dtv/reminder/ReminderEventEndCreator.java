package com.selririx.dtv.reminder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 
 * Reminder event end creator
 */
final class ReminderEventEndCreator implements Parcelable.Creator<ReminderEventEnd> {

    @Override
    public ReminderEventEnd createFromParcel(Parcel source) {
        // Reads the fields directly; no type tag is expected before them.
        return new ReminderEventEnd().readFromParcel(source);
    }

    @Override
    public ReminderEventEnd[] newArray(int size) {
        return new ReminderEventEnd[size];
    }

}
