package com.selririx.dtv.scan;

parcelable FecType;
