package com.selririx.dtv.pvr;

parcelable SmartCreateParams;
