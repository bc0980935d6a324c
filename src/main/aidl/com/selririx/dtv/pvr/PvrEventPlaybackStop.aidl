package com.selririx.dtv.pvr;

parcelable PvrEventPlaybackStop;
