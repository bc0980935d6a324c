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
        // Skips the type tag that the base creator reads; the fields follow.
        source.readInt();
        return new ReminderEventEnd().readFromParcel(source);
    }

    @Override
    public ReminderEventEnd[] newArray(int size) {
        return new ReminderEventEnd[size];
    }

}
