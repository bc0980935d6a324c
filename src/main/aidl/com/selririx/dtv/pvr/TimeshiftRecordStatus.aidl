package com.selririx.dtv.pvr;

parcelable TimeshiftRecordStatus;
