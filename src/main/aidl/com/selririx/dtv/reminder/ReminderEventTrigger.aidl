package com.selririx.dtv.reminder;

parcelable ReminderEventTrigger;
