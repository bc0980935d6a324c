package com.selririx.dtv.ci;

parcelable EnquiryData;
