package com.selririx.dtv.scan;

parcelable BandType;
