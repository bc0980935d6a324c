package com.selririx.dtv.pvr;

parcelable ConflictReport;
