package com.selririx.dtv.pvr;

parcelable PvrEventRecordStop;
