package com.selririx.dtv.sound;

parcelable SoundEffect;
