package com.selririx.dtv.types;

parcelable TimeDate;
