package com.selririx.dtv.pvr;

parcelable PvrEventPlaybackJump;
