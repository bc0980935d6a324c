package com.selririx.dtv.pvr;

parcelable PvrRecordType;
