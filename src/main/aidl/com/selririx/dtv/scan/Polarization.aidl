package com.selririx.dtv.scan;

parcelable Polarization;
