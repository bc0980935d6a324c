package com.selririx.dtv.reminder;

parcelable ReminderTimerParam;
