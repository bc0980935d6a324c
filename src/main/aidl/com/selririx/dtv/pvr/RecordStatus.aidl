package com.selririx.dtv.pvr;

parcelable RecordStatus;
