package com.selririx.dtv.pvr;

parcelable TimeshiftPlaybackStartParams;
