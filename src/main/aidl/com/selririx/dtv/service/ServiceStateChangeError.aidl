package com.selririx.dtv.service;

parcelable ServiceStateChangeError;
