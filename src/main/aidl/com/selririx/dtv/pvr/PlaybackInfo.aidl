package com.selririx.dtv.pvr;

parcelable PlaybackInfo;
