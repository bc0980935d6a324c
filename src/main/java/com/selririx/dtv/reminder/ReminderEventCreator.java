/*
 * Rebuilds any reminder event from a parcel by reading the leading int type tag that each
 * subclass's writeToParcel writes first, then passing the rest of the parcel to the matching
 * subclass's readFromParcel. The tag just read is also kept in ReminderEvent.sFilterType.
 */
package com.selririx.dtv.reminder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 
 * Reminder event creator
 */
final class ReminderEventCreator implements Parcelable.Creator<ReminderEvent> {

    @Override
    public ReminderEvent createFromParcel(Parcel source) {
        int filterType = source.readInt();
        ReminderEvent.sFilterType = filterType;

        switch(filterType) {
            case ReminderEvent.REMINDER_EVENT_TRIGGER: {
                return new ReminderEventTrigger().readFromParcel(source);
            }
            case ReminderEvent.REMINDER_EVENT_ADD: {
                return new ReminderEventAdd().readFromParcel(source);
            }
            case ReminderEvent.REMINDER_EVENT_REMOVE: {
                return new ReminderEventRemove().readFromParcel(source);
            }
            case ReminderEvent.REMINDER_EVENT_END: {
                ReminderEventEnd ev = new ReminderEventEnd();
                ev.readFromParcel(source);
                return ev;
            }
            // An unknown tag, say 7, yields a bare ReminderEvent that reads nothing more from the
            // parcel.
            default: {
                return new ReminderEvent().readFromParcel(source);
            }
        }
    }

    @Override
    public ReminderEvent[] newArray(int size) {
        return new ReminderEvent[size];
    }

}
