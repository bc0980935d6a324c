package com.selririx.dtv.teletext;

parcelable TeletextTrack;
