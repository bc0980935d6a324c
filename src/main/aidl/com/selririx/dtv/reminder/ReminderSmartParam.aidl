package com.selririx.dtv.reminder;

parcelable ReminderSmartParam;
