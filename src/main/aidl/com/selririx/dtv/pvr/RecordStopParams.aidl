package com.selririx.dtv.pvr;

parcelable RecordStopParams;
