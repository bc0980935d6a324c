package com.selririx.dtv.drm;

parcelable DrmLicense;
