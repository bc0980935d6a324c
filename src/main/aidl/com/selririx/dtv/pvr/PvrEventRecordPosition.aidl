package com.selririx.dtv.pvr;

parcelable PvrEventRecordPosition;
