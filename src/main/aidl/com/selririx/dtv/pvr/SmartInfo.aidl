package com.selririx.dtv.pvr;

parcelable SmartInfo;
