package com.selririx.dtv.types;

parcelable VideoResolution;
