package com.selririx.dtv.types;

parcelable AnalogEncodingMode;
