package com.selririx.dtv.drm;

parcelable DrmType;
