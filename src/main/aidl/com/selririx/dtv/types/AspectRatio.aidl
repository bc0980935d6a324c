package com.selririx.dtv.types;

parcelable AspectRatio;
