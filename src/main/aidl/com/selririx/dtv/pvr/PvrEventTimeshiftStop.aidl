package com.selririx.dtv.pvr;

parcelable PvrEventTimeshiftStop;
