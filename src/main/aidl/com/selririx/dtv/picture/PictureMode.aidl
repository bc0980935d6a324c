package com.selririx.dtv.picture;

parcelable PictureMode;
