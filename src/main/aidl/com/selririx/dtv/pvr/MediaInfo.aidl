package com.selririx.dtv.pvr;

parcelable MediaInfo;
