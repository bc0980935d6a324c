package com.selririx.dtv.picture;

parcelable PictureDeblockingMode;
