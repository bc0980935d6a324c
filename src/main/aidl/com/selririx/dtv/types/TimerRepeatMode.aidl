package com.selririx.dtv.types;

parcelable TimerRepeatMode;
