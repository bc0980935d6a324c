package com.selririx.dtv.sound;

parcelable SoundMode;
