package com.selririx.dtv.reminder;

parcelable ReminderType;
