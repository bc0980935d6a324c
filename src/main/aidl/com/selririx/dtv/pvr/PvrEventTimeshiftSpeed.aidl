package com.selririx.dtv.pvr;

parcelable PvrEventTimeshiftSpeed;
