package com.selririx.dtv.types;

parcelable AudioDigitalType;
