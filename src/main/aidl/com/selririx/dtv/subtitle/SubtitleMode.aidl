package com.selririx.dtv.subtitle;

parcelable SubtitleMode;
