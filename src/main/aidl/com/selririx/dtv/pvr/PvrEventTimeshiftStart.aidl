package com.selririx.dtv.pvr;

parcelable PvrEventTimeshiftStart;
