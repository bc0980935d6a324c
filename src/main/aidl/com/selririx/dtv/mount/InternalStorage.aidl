package com.selririx.dtv.mount;

parcelable InternalStorage;
