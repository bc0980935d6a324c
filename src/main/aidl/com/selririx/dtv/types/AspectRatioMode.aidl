package com.selririx.dtv.types;

parcelable AspectRatioMode;
