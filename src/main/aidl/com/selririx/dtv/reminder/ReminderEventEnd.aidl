package com.selririx.dtv.reminder;

parcelable ReminderEventEnd;
