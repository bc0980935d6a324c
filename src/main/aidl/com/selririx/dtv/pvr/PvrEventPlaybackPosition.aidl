package com.selririx.dtv.pvr;

parcelable PvrEventPlaybackPosition;
