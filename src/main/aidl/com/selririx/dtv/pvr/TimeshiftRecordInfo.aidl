package com.selririx.dtv.pvr;

parcelable TimeshiftRecordInfo;
