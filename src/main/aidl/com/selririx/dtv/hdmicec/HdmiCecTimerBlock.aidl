package com.selririx.dtv.hdmicec;

parcelable HdmiCecTimerBlock;
