package com.selririx.dtv.pvr;

parcelable TimeshiftPlaybackInfo;
