package com.selririx.dtv.pvr;

parcelable TimeshiftPlaybackStopParams;
