package com.selririx.dtv.picture;

parcelable PictureColorTemperatureMode;
