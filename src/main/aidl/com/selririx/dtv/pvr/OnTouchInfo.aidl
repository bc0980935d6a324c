package com.selririx.dtv.pvr;

parcelable OnTouchInfo;
