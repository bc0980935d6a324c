package com.selririx.dtv.subtitle;

parcelable SubtitleType;
