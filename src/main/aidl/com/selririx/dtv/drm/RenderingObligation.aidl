package com.selririx.dtv.drm;

parcelable RenderingObligation;
