package com.selririx.dtv.pvr;

parcelable TimeshiftRecordStartParams;
