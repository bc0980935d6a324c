package com.selririx.dtv.pvr;

parcelable PvrEventPlaybackSpeed;
