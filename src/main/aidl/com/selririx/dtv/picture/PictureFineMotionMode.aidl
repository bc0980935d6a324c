package com.selririx.dtv.picture;

parcelable PictureFineMotionMode;
