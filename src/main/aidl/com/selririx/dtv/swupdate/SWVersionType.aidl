package com.selririx.dtv.swupdate;

parcelable SWVersionType;
