package com.selririx.dtv.pvr;

parcelable PvrEventRecordResourceIssue;
