package com.selririx.dtv.pvr;

parcelable PvrSortOrder;
