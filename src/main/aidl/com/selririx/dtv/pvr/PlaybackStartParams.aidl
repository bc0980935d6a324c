package com.selririx.dtv.pvr;

parcelable PlaybackStartParams;
