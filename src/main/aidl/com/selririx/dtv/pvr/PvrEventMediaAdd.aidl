package com.selririx.dtv.pvr;

parcelable PvrEventMediaAdd;
