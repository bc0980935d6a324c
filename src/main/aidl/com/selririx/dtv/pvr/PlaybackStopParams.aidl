package com.selririx.dtv.pvr;

parcelable PlaybackStopParams;
