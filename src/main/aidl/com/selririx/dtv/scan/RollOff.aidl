package com.selririx.dtv.scan;

parcelable RollOff;
