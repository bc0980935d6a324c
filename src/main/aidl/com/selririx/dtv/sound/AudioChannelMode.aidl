package com.selririx.dtv.sound;

parcelable AudioChannelMode;
