package com.selririx.dtv.hdmicec;

parcelable HdmiCecServiceType;
