package com.selririx.dtv.pvr;

parcelable PvrEventRecordConflict;
