package com.selririx.dtv.picture;

parcelable PictureNoiseReductionMode;
