package com.selririx.dtv.swupdate;

parcelable RequestType;
