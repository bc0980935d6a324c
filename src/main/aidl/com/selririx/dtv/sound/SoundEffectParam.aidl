package com.selririx.dtv.sound;

parcelable SoundEffectParam;
