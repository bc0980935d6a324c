package com.selririx.dtv.io;

parcelable VideoScanning;
