package com.selririx.dtv.pvr;

parcelable PvrEventPlaybackStart;
