package com.selririx.dtv.service;

parcelable ServiceListUpdateData;
