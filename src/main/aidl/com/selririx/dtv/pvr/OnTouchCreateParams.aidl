package com.selririx.dtv.pvr;

parcelable OnTouchCreateParams;
