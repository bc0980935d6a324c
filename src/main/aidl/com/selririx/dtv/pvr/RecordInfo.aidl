package com.selririx.dtv.pvr;

parcelable RecordInfo;
