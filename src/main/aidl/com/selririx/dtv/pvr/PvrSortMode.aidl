package com.selririx.dtv.pvr;

parcelable PvrSortMode;
