package com.selririx.dtv.pvr;

parcelable PvrEventTimeshiftPosition;
