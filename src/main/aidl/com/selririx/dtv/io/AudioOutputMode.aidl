package com.selririx.dtv.io;

parcelable AudioOutputMode;
