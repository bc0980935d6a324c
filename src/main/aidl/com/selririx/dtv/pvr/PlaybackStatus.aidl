package com.selririx.dtv.pvr;

parcelable PlaybackStatus;
