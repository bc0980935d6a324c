package com.selririx.dtv.reminder;

import com.selririx.dtv.reminder.ReminderEventAdd;
import com.selririx.dtv.reminder.ReminderEventEnd;
import com.selririx.dtv.reminder.ReminderEventRemove;
import com.selririx.dtv.reminder.ReminderEventTrigger;

interface IReminderCallback {
    void eventReminderTrigger(in ReminderEventTrigger event);
    void eventReminderAdd(in ReminderEventAdd event);
    void eventReminderRemove(in ReminderEventRemove event);
    void eventReminderEnd(in ReminderEventEnd event);
}
