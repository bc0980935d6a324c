package com.selririx.dtv.io;

parcelable AnalogVideoType;
