package com.selririx.dtv.scan;

parcelable SignalInfo;
