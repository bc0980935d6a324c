package com.selririx.dtv.hdmicec;

parcelable HdmiCecDeckPlaySpeed;
