package com.selririx.dtv.picture;

parcelable PictureDeinterlacingMode;
