package com.selririx.dtv;

parcelable A4TVStatus;
