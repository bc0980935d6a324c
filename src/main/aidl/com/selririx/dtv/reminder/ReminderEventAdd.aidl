package com.selririx.dtv.reminder;

parcelable ReminderEventAdd;
