package com.selririx.dtv.picture;

parcelable FilmModeDetection;
