package com.selririx.dtv.pvr;

import com.selririx.dtv.pvr.PvrEventMediaAdd;
import com.selririx.dtv.pvr.PvrEventMediaRemove;
import com.selririx.dtv.pvr.PvrEventPlaybackJump;
import com.selririx.dtv.pvr.PvrEventPlaybackPosition;
import com.selririx.dtv.pvr.PvrEventPlaybackSpeed;
import com.selririx.dtv.pvr.PvrEventPlaybackStart;
import com.selririx.dtv.pvr.PvrEventPlaybackStop;
import com.selririx.dtv.pvr.PvrEventRecordAdd;
import com.selririx.dtv.pvr.PvrEventRecordConflict;
import com.selririx.dtv.pvr.PvrEventRecordPosition;
import com.selririx.dtv.pvr.PvrEventRecordRemove;
import com.selririx.dtv.pvr.PvrEventRecordResourceIssue;
import com.selririx.dtv.pvr.PvrEventRecordStart;
import com.selririx.dtv.pvr.PvrEventRecordStop;
import com.selririx.dtv.pvr.PvrEventTimeshiftJump;
import com.selririx.dtv.pvr.PvrEventTimeshiftPosition;
import com.selririx.dtv.pvr.PvrEventTimeshiftSpeed;
import com.selririx.dtv.pvr.PvrEventTimeshiftStart;
import com.selririx.dtv.pvr.PvrEventTimeshiftStop;

interface IPvrCallback {
    void eventRecordStart(in PvrEventRecordStart event);
    void eventRecordStop(in PvrEventRecordStop event);
    void eventRecordPosition(in PvrEventRecordPosition event);
    void eventRecordAdd(in PvrEventRecordAdd event);
    void eventRecordRemove(in PvrEventRecordRemove event);
    void eventRecordConflict(in PvrEventRecordConflict event);
    void eventRecordResourceIssue(in PvrEventRecordResourceIssue event);
    void eventMediaAdd(in PvrEventMediaAdd event);
    void eventMediaRemove(in PvrEventMediaRemove event);
    void eventPlaybackStart(in PvrEventPlaybackStart event);
    void eventPlaybackStop(in PvrEventPlaybackStop event);
    void eventPlaybackPosition(in PvrEventPlaybackPosition event);
    void eventPlaybackSpeed(in PvrEventPlaybackSpeed event);
    void eventPlaybackJump(in PvrEventPlaybackJump event);
    void eventTimeshiftStart(in PvrEventTimeshiftStart event);
    void eventTimeshiftStop(in PvrEventTimeshiftStop event);
    void eventTimeshiftPosition(in PvrEventTimeshiftPosition event);
    void eventTimeshiftSpeed(in PvrEventTimeshiftSpeed event);
    void eventTimeshiftJump(in PvrEventTimeshiftJump event);
    void eventWakeUpTimer(int timerId);
    void eventDeviceError();
    void eventRecordHandle(int handle);
}
