package com.selririx.dtv.mount;

parcelable StorageDevice;
