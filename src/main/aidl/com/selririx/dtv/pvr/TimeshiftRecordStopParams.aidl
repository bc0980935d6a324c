package com.selririx.dtv.pvr;

parcelable TimeshiftRecordStopParams;
