package com.selririx.dtv.pvr;

parcelable RecordStartParams;
