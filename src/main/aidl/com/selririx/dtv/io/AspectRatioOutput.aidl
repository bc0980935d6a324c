package com.selririx.dtv.io;

parcelable AspectRatioOutput;
