package com.selririx.dtv.scan;

parcelable Pilot;
