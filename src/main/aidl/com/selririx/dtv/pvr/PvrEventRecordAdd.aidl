package com.selririx.dtv.pvr;

parcelable PvrEventRecordAdd;
