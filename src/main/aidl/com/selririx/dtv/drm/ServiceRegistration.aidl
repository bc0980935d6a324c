package com.selririx.dtv.drm;

parcelable ServiceRegistration;
