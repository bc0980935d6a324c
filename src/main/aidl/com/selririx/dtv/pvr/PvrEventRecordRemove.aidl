package com.selririx.dtv.pvr;

parcelable PvrEventRecordRemove;
