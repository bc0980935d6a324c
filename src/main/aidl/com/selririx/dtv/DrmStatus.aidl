package com.selririx.dtv;

parcelable DrmStatus;
