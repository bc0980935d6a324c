package com.selririx.dtv.drm;

parcelable DrmBundle;
