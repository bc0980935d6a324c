package com.selririx.dtv.reminder;

import com.selririx.dtv.A4TVStatus;
import com.selririx.dtv.pvr.PvrSortMode;
import com.selririx.dtv.pvr.PvrSortOrder;
import com.selririx.dtv.reminder.IReminderCallback;
import com.selririx.dtv.reminder.ReminderSmartInfo;
import com.selririx.dtv.reminder.ReminderSmartParam;
import com.selririx.dtv.reminder.ReminderTimerInfo;
import com.selririx.dtv.reminder.ReminderTimerParam;
import com.selririx.dtv.reminder.ReminderType;

interface IReminderControl {
    int updateList();
    ReminderSmartInfo getSmartInfo(int index);
    ReminderTimerInfo getTimerInfo(int index);
    ReminderType getType(int index);
    PvrSortMode getListSortMode();
    A4TVStatus setListSortMode(in PvrSortMode mode);
    PvrSortOrder getListSortOrder();
    A4TVStatus setListSortOrder(in PvrSortOrder order);
    A4TVStatus createSmart(in ReminderSmartParam smartParam);
    A4TVStatus createTimer(in ReminderTimerParam timerParam);
    A4TVStatus destroy(int index);
    int registerCallback(IReminderCallback callback);
    A4TVStatus unregisterCallback(int index);
    int getReminderHandle(int index);
}
