package com.selririx.dtv.io;

parcelable SpdifMode;
