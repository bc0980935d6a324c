package com.selririx.dtv.io;

parcelable LastInputDescriptor;
