package com.selririx.dtv.reminder;

parcelable ReminderTimerInfo;
