package com.selririx.dtv.scan;

parcelable Modulation;
