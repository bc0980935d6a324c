package com.selririx.dtv.scan;

parcelable TunerStatus;
