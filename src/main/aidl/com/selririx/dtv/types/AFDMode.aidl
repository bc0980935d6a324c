package com.selririx.dtv.types;

parcelable AFDMode;
