package com.selririx.dtv.ci;

parcelable ApplicationInfo;
