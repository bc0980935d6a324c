package com.selririx.dtv.pvr;

parcelable PvrEventRecordStart;
