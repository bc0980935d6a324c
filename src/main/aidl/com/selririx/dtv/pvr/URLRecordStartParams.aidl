package com.selririx.dtv.pvr;

parcelable URLRecordStartParams;
