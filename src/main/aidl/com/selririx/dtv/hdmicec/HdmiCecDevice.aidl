package com.selririx.dtv.hdmicec;

parcelable HdmiCecDevice;
