package com.selririx.dtv.setup;

parcelable TimeDateMode;
