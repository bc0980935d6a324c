package com.selririx.dtv.pvr;

parcelable TimeshiftURLRecordStartParams;
