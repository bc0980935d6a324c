package com.selririx.dtv.hdmicec;

parcelable HdmiCecMessage;
