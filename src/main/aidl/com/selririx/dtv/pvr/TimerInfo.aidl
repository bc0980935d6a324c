package com.selririx.dtv.pvr;

parcelable TimerInfo;
