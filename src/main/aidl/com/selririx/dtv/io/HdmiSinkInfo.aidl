package com.selririx.dtv.io;

parcelable HdmiSinkInfo;
