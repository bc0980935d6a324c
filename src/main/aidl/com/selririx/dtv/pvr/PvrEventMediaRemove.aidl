package com.selririx.dtv.pvr;

parcelable PvrEventMediaRemove;
