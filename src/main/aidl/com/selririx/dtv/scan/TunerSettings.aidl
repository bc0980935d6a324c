package com.selririx.dtv.scan;

parcelable TunerSettings;
