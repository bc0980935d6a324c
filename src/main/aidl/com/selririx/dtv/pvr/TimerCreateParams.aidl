package com.selririx.dtv.pvr;

parcelable TimerCreateParams;
