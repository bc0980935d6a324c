package com.selririx.dtv.reminder;

parcelable ReminderSmartInfo;
