package com.selririx.dtv.reminder;

parcelable ReminderEventRemove;
