package com.selririx.dtv.sound;

parcelable AudioEqualizerBand;
