package com.selririx.dtv.pvr;

parcelable PvrEventTimeshiftJump;
