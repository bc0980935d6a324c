package com.selririx.dtv.pvr;

parcelable TimeshiftInfo;
