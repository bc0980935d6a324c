package com.selririx.dtv.subtitle;

parcelable SubtitleTrack;
