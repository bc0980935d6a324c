package com.selririx.dtv.pvr;

parcelable TimeshiftPlaybackStatus;
